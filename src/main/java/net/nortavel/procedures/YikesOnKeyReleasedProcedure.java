/*
 * Sets the persistent-data boolean "yikes" back to false on key release, undoing the press
 * procedure's write. If the entity is missing or null, the flag keeps its last value.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class YikesOnKeyReleasedProcedure extends WayThroughDimensionsModElements.ModElement {

	public YikesOnKeyReleasedProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 2021);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure YikesOnKeyReleased!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Writing false rather than removing the key leaves "yikes" present after the first
		// release.
		entity.getPersistentData().func_74757_a("yikes", (false));
	}
}
