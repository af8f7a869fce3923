/*
 * Counts calls in the entity's persistent "avb" value. On the call where the count reaches 100, it
 * gives the entity two effects for 60 ticks at amplifier 0. The count is stored on the entity, not
 * the item, so it carries on across calls for as long as that entity is passed in.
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
public class AwakenedBladeOfVornolToolInHandTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public AwakenedBladeOfVornolToolInHandTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1149);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER
						.warn("Failed to load dependency entity for procedure AwakenedBladeOfVornolToolInHandTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Resets to 0 below 0 or at 100 and up, and otherwise adds 1. From 0, the 100th call
		// reaches 100 and the next call resets it, giving one trigger every 101 calls.
		if (entity.getPersistentData().func_74769_h("avb") < 0 || entity.getPersistentData().func_74769_h("avb") >= 100) {
			entity.getPersistentData().func_74780_a("avb", 0);
		} else if (entity.getPersistentData().func_74769_h("avb") >= 0 || entity.getPersistentData().func_74769_h("avb") < 100) {
			entity.getPersistentData().func_74780_a("avb", (entity.getPersistentData().func_74769_h("avb") + 1));
		}
		if (entity.getPersistentData().func_74769_h("avb") == 100) {
			// Both effects use amplifier 0 with both trailing flags false, and a non-living entity
			// gets neither.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 60, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 60, (int) 0, (false), (false)));
		}
	}
}
