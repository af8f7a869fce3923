/*
 * Tells whether the item should glow by comparing the entity's "stealth" counter with exactly 200.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class JackTheRipperMakeItemGlowProcedure extends WayThroughDimensionsModElements.ModElement {
	public JackTheRipperMakeItemGlowProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1984);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing entity yields false, so the item simply does not glow.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure JackTheRipperMakeItemGlow!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The test is exact equality, and the in-hand tick keeps counting past 200, so at 201 this
		// returns false even though the stealth effects still apply.
		return (entity.getPersistentData().func_74769_h("stealth") == 200);
	}
}
