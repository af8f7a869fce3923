/*
 * Sets the boolean "yikes" in the entity's persistent data to true on key press. The release
 * procedure sets the same key to false, so the flag is true only between a press and its release.
 * A missing or null "entity" leaves the flag unchanged.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class YikesOnKeyPressedProcedure extends WayThroughDimensionsModElements.ModElement {

	public YikesOnKeyPressedProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 2020);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure YikesOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This procedure only writes the key and never reads it.
		entity.getPersistentData().func_74757_a("yikes", (true));
	}
}
