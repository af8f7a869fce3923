/*
 * Gives FrostPotion with amplifier 0 to both sides of a tool hit: 40 ticks for the struck entity
 * and 20 ticks, half as long, for the attacker. Each one gets it only if it is a living entity.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.potion.FrostPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class AntarcticaLivingEntityIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public AntarcticaLivingEntityIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1748);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure AntarcticaLivingEntityIsHitWithTool!");
			return;
		}
		// Both dependencies are required. If either is missing or null, neither entity gets the
		// effect.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure AntarcticaLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(FrostPotion.potion, (int) 40, (int) 0, (false), (false)));
		if (sourceentity instanceof LivingEntity)
			((LivingEntity) sourceentity).func_195064_c(new EffectInstance(FrostPotion.potion, (int) 20, (int) 0, (false), (false)));
	}
}
