/*
 * Handles a projectile hit on an entity. It zeroes field_70172_ad, deals 25 damage with
 * DamageSource.field_180137_b, then adds the HolyFirePotion and GodlyExhaustionPotion effects.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.potion.GodlyExhaustionPotion;
import net.nortavel.potion.HolyFirePotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class ConquerorOfGodsProjectileBulletHitsLivingEntityProcedure extends WayThroughDimensionsModElements.ModElement {
	public ConquerorOfGodsProjectileBulletHitsLivingEntityProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1710);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER
						.warn("Failed to load dependency entity for procedure ConquerorOfGodsProjectileBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The reset and the damage run for any Entity, living or not; only the two effects below
		// need a LivingEntity.
		entity.field_70172_ad = 0;
		entity.func_70097_a(DamageSource.field_180137_b, 25);
		// Both effects last 480 ticks, which is 24 seconds at 20 ticks per second, with amplifier
		// 0, the lowest level.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(HolyFirePotion.potion, (int) 480, (int) 0, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(GodlyExhaustionPotion.potion, (int) 480, (int) 0, (false), (false)));
	}
}
