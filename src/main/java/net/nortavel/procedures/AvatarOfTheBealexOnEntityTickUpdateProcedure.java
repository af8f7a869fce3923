/*
 * Counts calls in the persistent value tagName and applies a 10-tick effect at amplifier 255 to a
 * LivingEntity on each call where the count is exactly 80.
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
public class AvatarOfTheBealexOnEntityTickUpdateProcedure extends WayThroughDimensionsModElements.ModElement {
	public AvatarOfTheBealexOnEntityTickUpdateProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1297);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure AvatarOfTheBealexOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Tick counter cycling from 0 up to 80
		if (entity.getPersistentData().func_74769_h("tagName") < 0 || entity.getPersistentData().func_74769_h("tagName") >= 80) {
			entity.getPersistentData().func_74780_a("tagName", 0);
		} else {
			if (entity.getPersistentData().func_74769_h("tagName") >= 0 || entity.getPersistentData().func_74769_h("tagName") < 80) {
				entity.getPersistentData().func_74780_a("tagName", (entity.getPersistentData().func_74769_h("tagName") + 1));
			}
		}
		if (entity.getPersistentData().func_74769_h("tagName") == 80) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 10, (int) 255, (false), (false)));
		}
	}
}
