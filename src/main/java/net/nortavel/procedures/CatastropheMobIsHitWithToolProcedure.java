/*
 * Applies Wither to whatever the tool strikes, reading only the struck entity from the dependency
 * map; when the entry is absent a warning is logged, and when it is present but null the call
 * simply returns.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class CatastropheMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public CatastropheMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3318);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure CatastropheMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Withers the target for 60 ticks. Non-living targets get nothing.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, (int) 60, (int) 0, (false), (false)));
	}
}
