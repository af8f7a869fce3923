/*
 * Returns true when the number func_74769_h reads under the key "GE" from the entity's persistent
 * data is at least 10. It returns false otherwise, and also when the entity entry is missing or
 * null.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class GECondition10Procedure extends WayThroughDimensionsModElements.ModElement {
	public GECondition10Procedure(WayThroughDimensionsModElements instance) {
		super(instance, 2034);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure GECondition10!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The bound is inclusive: 10.0 gives true and 9.99 gives false.
		return ((entity.getPersistentData().func_74769_h("GE")) >= (10));
	}
}
