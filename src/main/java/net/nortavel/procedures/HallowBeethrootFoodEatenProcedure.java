/*
 * Applies four status effects to an entity that eats this food: two for 600 ticks at amplifier 254
 * and two for 1200 ticks at amplifier 4. Only "entity" is read, and a non-living entity receives
 * nothing.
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
public class HallowBeethrootFoodEatenProcedure extends WayThroughDimensionsModElements.ModElement {
	public HallowBeethrootFoodEatenProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 947);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure HallowBeethrootFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// 600 ticks is 30 seconds at 20 ticks per second. Amplifier 254 is level 255, and both
		// flags are false.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 600, (int) 254, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76443_y, (int) 600, (int) 254, (false), (false)));
		// 1200 ticks is 60 seconds at 20 ticks per second. Amplifier 4 is level 5.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 1200, (int) 4, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 1200, (int) 4, (false), (false)));
	}
}
