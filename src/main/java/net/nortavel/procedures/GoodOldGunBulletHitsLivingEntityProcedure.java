/*
 * Applies a bullet hit to an entity: damage from the entity's func_70658_aO value, and a squared
 * second hit while it is at or above half of func_110138_aP. It also has a one-in-four chance of
 * five amplifier-255 effects and always adds three mod effects for 40 ticks. Only the "entity"
 * dependency is read.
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
import net.nortavel.potion.HolyFirePotion;
import net.nortavel.potion.ReldInfectionPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class GoodOldGunBulletHitsLivingEntityProcedure extends WayThroughDimensionsModElements.ModElement {
	public GoodOldGunBulletHitsLivingEntityProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1795);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure GoodOldGunBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// field_70172_ad is set to 0 before each func_70097_a call, and again at 142 before the
		// second hit.
		entity.field_70172_ad = 0;
		// Damage equals func_70658_aO for a living entity and 0 otherwise. For example, a value of
		// 8 deals 8.
		entity.func_70097_a(DamageSource.field_76380_i, (float) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0));
		// Half of func_110138_aP is compared with func_110143_aJ. With 20 and 12, 10 <= 12 holds.
		// A non-living entity gives -0.5 <= -1, which is false, so it never takes the second hit.
		if (((float) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) / 2) <= ((float) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1))) {
			entity.field_70172_ad = 0;
			// The second hit squares the same func_70658_aO value, so 8 becomes 64 and 0 stays 0.
			entity.func_70097_a(DamageSource.field_76380_i, (float) Math.pow((double) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0), (double) 2));
		}
		// Math.random() is below 0.25 in one of four cases on average. Only then is func_213293_j
		// called with zeros and the five amplifier-255 effects applied for 40 ticks.
		if (Math.random() < 0.25) {
			entity.func_213293_j(0, 0, 0);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 40, (int) 255, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 40, (int) 255, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 40, (int) 255, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_189112_A, (int) 40, (int) 255, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 40, (int) 255, (false), (false)));
		}
		// These three mod effects at amplifier 0 apply on every hit to living entities, whatever
		// the random roll gave.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(FrostPotion.potion, (int) 40, (int) 0, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(HolyFirePotion.potion, (int) 40, (int) 0, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(ReldInfectionPotion.potion, (int) 40, (int) 0, (false), (false)));
	}
}
