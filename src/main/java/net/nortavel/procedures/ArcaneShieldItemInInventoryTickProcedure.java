/*
 * Compares health with max health on each tick while the shield is in an inventory. At 70% or
 * below, it reapplies a 10-tick effect with amplifier 1. At 15% or below, it also overwrites GE
 * with 20 when BigSoulPotion is active and 10 otherwise. Either value is 2 or more, which stops
 * AbsorbedShroomItemInInventoryTickProcedure from taking orbs while it stays.
 */
package net.nortavel.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.potion.BigSoulPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class ArcaneShieldItemInInventoryTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public ArcaneShieldItemInInventoryTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1996);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ArcaneShieldItemInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: max health 20 gives thresholds of 14 and 3, so health 2 triggers both blocks.
		// For a non-living entity both sides read -1, and -1 is below both -0.7 and -0.15, so both
		// conditions hold. The effect is skipped and only the GE write of 10 happens.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) <= ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1)
				* 0.7) {
			if ((entity instanceof LivingEntity))
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 10, (int) 1, (false), (false)));
		}
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) <= ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1)
				* 0.15) {
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == BigSoulPotion.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity)) {
				// GE is overwritten here, not added to, so each low-health tick leaves it at
				// exactly 20 or 10.
				entity.getPersistentData().func_74780_a("GE", 20);
			} else {
				entity.getPersistentData().func_74780_a("GE", 10);
			}
		}
	}
}
