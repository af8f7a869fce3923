/*
 * Condition that is true only while the entity's "glitches" value is above 0 and at most 6000, and
 * false for a missing or null entity.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class GlitchesOverlayDisplayOverlayIngameProcedure extends WayThroughDimensionsModElements.ModElement {
	public GlitchesOverlayDisplayOverlayIngameProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1649);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure GlitchesOverlayDisplayOverlayIngame!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Worked bounds: 0 and 6000.5 give false, while 1 and 6000 give true; negative values give
		// false as well.
		return (((entity.getPersistentData().func_74769_h("glitches")) <= 6000) && ((entity.getPersistentData().func_74769_h("glitches")) > 0));
	}
}
