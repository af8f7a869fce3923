/*
 * Applies the on-hit punishment of a tool to the struck entity. First it may deal repeated 4-point
 * damage, the number of rolls taken from func_70658_aO. Then it applies two very long effects.
 * Last, it makes one random pick among eight outcomes of equal chance.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.potion.FrostPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class ConquerorOfGodsMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public ConquerorOfGodsMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1394);
	}

	/**
	 * Only "entity" is required; if it is null the method returns, logging a warning only when the
	 * key is missing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ConquerorOfGodsMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// The roll count is func_70658_aO for a living entity and 0 otherwise, so a non-living
			// entity skips the loop. Each roll hits with probability 0.2. For example, a value of
			// 10 averages 2 hits, 8 damage in total. field_70172_ad is zeroed before each call to
			// func_70097_a.
			for (int index0 = 0; index0 < ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO() : 0); index0++) {
				if (((double) Math.random()) < 0.2) {
					entity.field_70172_ad = 0;
					entity.func_70097_a(DamageSource.field_191291_g, (float) 4);
				}
			}
		}
		// 999999 ticks is about 13.9 hours at 20 ticks per second. The two false flags are passed
		// on every EffectInstance in this method.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 999999, (int) 1, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 999999, (int) 255, (false), (false)));
		// Three nested coin flips, each drawing a new Math.random, give eight leaves of 1/8 chance
		// each. One leaf deals 12 damage; the other seven apply a 100-tick effect at amplifier 3.
		if (((double) Math.random()) < 0.5) {
			if (((double) Math.random()) < 0.5) {
				if (((double) Math.random()) < 0.5) {
					entity.field_70172_ad = 0;
					entity.func_70097_a(DamageSource.field_191291_g, (float) 12);
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 100, (int) 3, (false), (false)));
				}
			} else {
				if (((double) Math.random()) < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 100, (int) 3, (false), (false)));
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 100, (int) 3, (false), (false)));
				}
			}
		} else {
			if (((double) Math.random()) < 0.5) {
				if (((double) Math.random()) < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, (int) 100, (int) 3, (false), (false)));
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76433_i, (int) 100, (int) 3, (false), (false)));
				}
			} else {
				if (((double) Math.random()) < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, (int) 100, (int) 3, (false), (false)));
				} else {
					// The eighth leaf uses the FrostPotion effect.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(FrostPotion.potion, (int) 100, (int) 3, (false), (false)));
				}
			}
		}
	}
}
