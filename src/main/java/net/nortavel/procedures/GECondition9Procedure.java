/*
 * Reports whether the entity from the dependency map has a "GE" persistent-data value of at least
 * 9: for example, 9 passes and 8 fails.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class GECondition9Procedure extends WayThroughDimensionsModElements.ModElement {
	public GECondition9Procedure(WayThroughDimensionsModElements instance) {
		super(instance, 2033);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// An absent or null entity yields false, and only an absent key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity")) {
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure GECondition9!");
			}
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return (entity.getPersistentData().func_74769_h("GE")) >= 9;
	}
}
