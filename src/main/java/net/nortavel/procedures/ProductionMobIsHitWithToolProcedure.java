/*
 * Infects an entity hit by the Production sword with the mod's Reld Infection effect.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.potion.ReldInfectionPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class ProductionMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public ProductionMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3330);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ProductionMobIsHitWithTool!");
			return;
		}
		// A missing or null target skips the infection; non-living targets cannot hold it.
		Entity entity = (Entity) dependencies.get("entity");
		// The Reld-alloy sword infects the target with Reld Infection for 60 ticks.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(ReldInfectionPotion.potion, (int) 60, (int) 0, (false), (false)));
	}
}
