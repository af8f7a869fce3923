/*
 * Returns, as the procedure's result, the flag read through func_74767_n under key "yikes" from
 * the persistent data of the entity taken from the dependency map.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class GEOverlayDisplayOverlayIngameProcedure extends WayThroughDimensionsModElements.ModElement {
	public GEOverlayDisplayOverlayIngameProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1647);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// An absent or null entity yields false without reading any data, and only an absent key,
		// not a null value, logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity")) {
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure GEOverlayDisplayOverlayIngame!");
			}
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return entity.getPersistentData().func_74767_n("yikes");
	}
}
