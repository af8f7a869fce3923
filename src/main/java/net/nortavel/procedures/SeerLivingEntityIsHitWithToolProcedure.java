/*
 * Acts in two stages on an entity hit with the Seer tool. The first hit marks the target with two
 * effects lasting 100 ticks. A hit while the checked effect is still active removes all of the
 * target's effects and deals damage equal to its armor value.
 */
package net.nortavel.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class SeerLivingEntityIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public SeerLivingEntityIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1753);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER
						.warn("Failed to load dependency entity for procedure SeerLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Tests for the same effect that the else branch adds, so the two branches take turns
		// across hits; a non-living entity never matches and is left unchanged.
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == Effects.field_76440_q)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195061_cb();
			}
			// Clearing the hurt-resistance timer keeps the damage from being cancelled by
			// invulnerability left over from the hit that triggered this. For example, a target
			// with 12 armor takes 12, and a non-living entity takes 0.
			entity.field_70172_ad = 0;
			entity.func_70097_a(DamageSource.field_76376_m,
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0));
		} else {
			// Both marks use amplifier 255 and have no ambient flag and no particles.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 100, (int) 255, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 100, (int) 255, (false), (false)));
		}
	}
}
