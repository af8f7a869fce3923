/*
 * Spends the attacker's GE when the Pure Nail hits a mob, using a counter kept in the attacker's
 * persistent data.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class PureNailMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public PureNailMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3308);
	}

	/**
	 * The target is required even though only the attacker's value changes, so a call without it
	 * spends nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure PureNailMobIsHitWithTool!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure PureNailMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// GE is read as a double; a missing key reads as 0 and therefore costs nothing.
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Uses 1 GE for attack: a hit with at least 1 GE costs exactly one. Below 1, nothing is spent.
		// The tooltip names no other effect.
		if (sourceentity.getPersistentData().func_74769_h("GE") >= 1) {
			// Worked example: GE 3.5 becomes 2.5 and GE 1 becomes 0, while GE 0.7 stays at 0.7
			// because it is below the threshold.
			sourceentity.getPersistentData().func_74780_a("GE", (sourceentity.getPersistentData().func_74769_h("GE") - 1));
		}
	}
}
