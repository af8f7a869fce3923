/*
 * Hit handler for a sword that, when the attacker can pay one Godly Energy from its persistent
 * data, adds an armour-bypassing hit, Holy Fire and a life-stealing magic hit on top of the normal
 * strike.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.potion.HolyFirePotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class BlessedSaberLivingEntityIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public BlessedSaberLivingEntityIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3302);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure BlessedSaberLivingEntityIsHitWithTool!");
			return;
		}
		// Both entities must be present; a null value returns quietly, and a missing key is also
		// logged.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure BlessedSaberLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Uses 1 GE for attack: a hit with at least 1 GE costs exactly one. Below 1, nothing is spent
		// and the hit is a plain sword hit.
		if (sourceentity.getPersistentData().func_74769_h("GE") >= 1) {
			// GE is a double in the attacker's persistent data: 2.5 becomes 1.5, while 0.5 fails
			// the test above and is left alone.
			sourceentity.getPersistentData().func_74780_a("GE", (sourceentity.getPersistentData().func_74769_h("GE") - 1));
			// Ignore armor: an armour-bypassing hit as large as the target's armour value. A
			// non-living entity reads as 0.
			entity.field_70172_ad = 0;
			// Zeroing the hurt timer just before lets this hit land right after the sword's own
			// instead of being absorbed by its immunity frames; a target with 10 armour takes 10.
			entity.func_70097_a(DamageSource.field_76380_i, (float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO() : 0));
			// Holy Fire for 100 ticks at level I, without particles.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HolyFirePotion.potion, (int) 100, (int) 0, (false), (false)));
			// Steals HP: 4 damage to the target, and the attacker gets 4 health only if it landed.
			entity.field_70172_ad = 0;
			// Healing goes through setHealth, which caps at maximum health, so an attacker at full
			// health gains nothing.
			if (entity.func_70097_a(DamageSource.field_76376_m, (float) 4) && (sourceentity instanceof LivingEntity))
				((LivingEntity) sourceentity).func_70606_j(((LivingEntity) sourceentity).func_110143_aJ() + (float) 4);
		}
	}
}
