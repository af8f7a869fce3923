/*
 * Poisons an entity hit by the Plaguebringer.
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
public class PlaguebringerMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public PlaguebringerMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3328);
	}

	/**
	 * Poison is level I (amplifier 0) and shows no particles; a repeated hit restarts the 100-tick
	 * duration.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure PlaguebringerMobIsHitWithTool!");
			return;
		}
		// A null target value returns with no warning and no effect.
		Entity entity = (Entity) dependencies.get("entity");
		// Poisons the target for 100 ticks. Non-living targets get nothing.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, (int) 100, (int) 0, (false), (false)));
	}
}
