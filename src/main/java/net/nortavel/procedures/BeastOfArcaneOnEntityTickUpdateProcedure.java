/*
 * Counts calls in the entity's persistent "a" value. On the call where the count reaches 100, it
 * gives the entity two 10-tick effects, one at amplifier 255 and one at amplifier 2. The counter
 * is stored on the entity, so each entity keeps its own count.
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
public class BeastOfArcaneOnEntityTickUpdateProcedure extends WayThroughDimensionsModElements.ModElement {
	public BeastOfArcaneOnEntityTickUpdateProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1193);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER
						.warn("Failed to load dependency entity for procedure BeastOfArcaneOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Values below 0 or at 100 and up reset to 0, and anything else adds 1. Starting at 0, the
		// trigger fires on calls 100, 201, 302 and so on, every 101 calls.
		if (entity.getPersistentData().func_74769_h("a") < 0 || entity.getPersistentData().func_74769_h("a") >= 100) {
			entity.getPersistentData().func_74780_a("a", 0);
		} else if (entity.getPersistentData().func_74769_h("a") >= 0 || entity.getPersistentData().func_74769_h("a") < 100) {
			entity.getPersistentData().func_74780_a("a", (entity.getPersistentData().func_74769_h("a") + 1));
		}
		if (entity.getPersistentData().func_74769_h("a") == 100) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 10, (int) 255, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76432_h, (int) 10, (int) 2, (false), (false)));
		}
	}
}
