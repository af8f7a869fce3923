/*
 * Gives four timed potion effects to the entity that ate the Celestial Beethroot, each added in
 * its own instanceof-guarded call, so a non-living eater is passed over without error.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

/**
 * Applies four vanilla effects when eaten, as HallowBeethrootFoodEaten does.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class CelestialBeethrootFoodEatenProcedure extends WayThroughDimensionsModElements.ModElement {
	public CelestialBeethrootFoodEatenProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3343);
	}

	/**
	 * Only the entity dependency is needed; an absent key logs a warning and an explicit null
	 * returns quietly, so in both cases no effect is given.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure CelestialBeethrootFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// 600 ticks is 30 seconds and 1200 ticks 60. Amplifier 4 is level V. Non-living entities get
		// nothing.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 600, (int) 4, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 600, (int) 4, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 1200, (int) 4, (false), (false)));
		// The last effect keeps amplifier 0, level I, though it lasts as long as the third.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, (int) 1200, (int) 0, (false), (false)));
	}
}
