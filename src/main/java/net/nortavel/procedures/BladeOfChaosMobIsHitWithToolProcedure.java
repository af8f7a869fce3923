/*
 * Applies one random outcome to a hit entity, chosen by three nested coin flips from Math.random,
 * so each of the eight leaves has chance 1/8. Seven leaves give a 100-tick effect at amplifier 1
 * to living entities, and the other deals 5 damage of DamageSource.field_191291_g.
 * Effects.field_76421_d appears in two leaves, so it comes up with chance 1/4.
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
public class BladeOfChaosMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public BladeOfChaosMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1147);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER
						.warn("Failed to load dependency entity for procedure BladeOfChaosMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each Math.random() call is a fresh draw. For example, draws of 0.2, 0.7 and 0.9 go into
		// this branch, then to its else, then to that else, giving Effects.field_76437_t.
		if (Math.random() < 0.5) {
			if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					// Only this leaf writes field_70172_ad, setting it to 0 right before the 5
					// damage. Unlike the effect leaves, it does not require a LivingEntity.
					entity.field_70172_ad = 0;
					entity.func_70097_a(DamageSource.field_191291_g, (float) 5);
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 100, (int) 1, (false), (false)));
				}
			} else {
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 100, (int) 1, (false), (false)));
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 100, (int) 1, (false), (false)));
				}
			}
		} else {
			if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, (int) 100, (int) 1, (false), (false)));
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 100, (int) 1, (false), (false)));
				}
			} else {
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, (int) 100, (int) 1, (false), (false)));
				} else {
					// FrostPotion.potion comes from the mod's own potion package and is applied
					// the same way as the Effects entries.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(FrostPotion.potion, (int) 100, (int) 1, (false), (false)));
				}
			}
		}
	}
}
