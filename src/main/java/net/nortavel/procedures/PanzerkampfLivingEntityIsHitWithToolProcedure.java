/*
 * Handles a Panzerkampf hit: deals an extra hit computed from both sides' armour and health,
 * applies three of the mod's effects, and counts kills toward rage mode. Kill count, window and
 * rage time are stored on the attacker's persistent data and shared with the Panzerkampf tick
 * handlers, which count the window and rage down and grant the rage effects.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.potion.FrostPotion;
import net.nortavel.potion.HolyFirePotion;
import net.nortavel.potion.ReldInfectionPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class PanzerkampfLivingEntityIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public PanzerkampfLivingEntityIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3314);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure PanzerkampfLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure PanzerkampfLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both the target and the attacker must be present, because the kill counting writes to
		// the attacker.
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Ignores armor: the extra hit bypasses armour and first makes up the target's armour value.
		// Non-living entities read as 0.
		double _amount = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO() : 0;
		// The more armour the attacker has, the more damage.
		_amount = _amount + ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_70658_aO() : 0);
		// A target with more health than the attacker takes the difference on top.
		if ((entity instanceof LivingEntity) && (sourceentity instanceof LivingEntity)
				&& ((LivingEntity) entity).func_110143_aJ() > ((LivingEntity) sourceentity).func_110143_aJ()) {
			// Worked example: target armour 10 and attacker armour 5 give 15; target health 30
			// against attacker health 20 adds 10, for 25 damage. A target with less or equal
			// health adds nothing.
			_amount = _amount + (((LivingEntity) entity).func_110143_aJ() - ((LivingEntity) sourceentity).func_110143_aJ());
		}
		// Zeroing the hurt-resistance timer keeps this extra hit from being ignored right after
		// the normal sword hit.
		entity.field_70172_ad = 0;
		// The amount becomes a float here; with both armours 0 and no health gap it is 0.
		entity.func_70097_a(DamageSource.field_76380_i, (float) _amount);
		// Frost, Holy Fire and Reld Infection are each applied for 100 ticks at level I, after the
		// damage, so a target killed by it still receives them.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(FrostPotion.potion, (int) 100, (int) 0, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(HolyFirePotion.potion, (int) 100, (int) 0, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(ReldInfectionPotion.potion, (int) 100, (int) 0, (false), (false)));
		// Five kills during 5 seconds activate rage mode. The first kill opens a 100-tick window
		// ("panzertimer", counted down by PanzerkampfToolInInventoryTick, which clears the kills when
		// it runs out); the fifth kill in it starts 200 ticks of "panzerrage".
		if ((entity instanceof LivingEntity) && ((LivingEntity) entity).func_110143_aJ() <= 0) {
			// A count of 0 or less means no window is open, so the first kill starts the 100-tick
			// window; later kills inside it leave the timer alone.
			if (sourceentity.getPersistentData().func_74769_h("panzerkills") <= 0)
				sourceentity.getPersistentData().func_74780_a("panzertimer", 100);
			// A missing key reads as 0, so the first kill stores 1.
			sourceentity.getPersistentData().func_74780_a("panzerkills", (sourceentity.getPersistentData().func_74769_h("panzerkills") + 1));
			// The fifth kill clears the count and grants 200 ticks of rage; kills do not carry
			// over into the next rage.
			if (sourceentity.getPersistentData().func_74769_h("panzerkills") >= 5) {
				sourceentity.getPersistentData().func_74780_a("panzerkills", 0);
				sourceentity.getPersistentData().func_74780_a("panzerrage", 200);
			}
		}
	}
}
