/*
 * Returns true when the number func_74769_h reads under the key "GE" from the entity's persistent
 * data is at least 11. It returns false otherwise, and also when the entity entry is missing or
 * null.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class GECondition11Procedure extends WayThroughDimensionsModElements.ModElement {
	public GECondition11Procedure(WayThroughDimensionsModElements instance) {
		super(instance, 2035);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure GECondition11!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The bound is inclusive: 11.0 gives true and 10.5 gives false.
		return ((entity.getPersistentData().func_74769_h("GE")) >= (11));
	}
}
