/*
 * Charges the tool's wielder for every hit, paying from a GE count kept in the attacker's
 * persistent entity data, and hurts the attacker when the count falls short.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class StarlightLivingEntityIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public StarlightLivingEntityIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3310);
	}

	/**
	 * Only the attacker is read. The struck entity plays no part, so the cost is the same whatever
	 * is hit.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure StarlightLivingEntityIsHitWithTool!");
			return;
		}
		// GE is stored as a double, and a missing key reads as 0, so a wielder who has never
		// gained GE always takes the damage.
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Uses 1 GE to attack: the attacker pays 1 GE per hit, or takes 25 wither damage without it.
		if (sourceentity.getPersistentData().func_74769_h("GE") >= 1) {
			// For example, GE 2.5 drops to 1.5, while GE 0.5 is left at 0.5 and the attacker takes
			// 25 damage instead.
			sourceentity.getPersistentData().func_74780_a("GE", (sourceentity.getPersistentData().func_74769_h("GE") - 1));
		} else {
			sourceentity.func_70097_a(DamageSource.field_82727_n, (float) 25);
		}
	}
}
