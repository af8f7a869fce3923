/*
 * Deals 5 damage to the entity that collides with this one. The only required dependency is
 * "sourceentity".
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class DescendedPlayerCollidesWithThisEntityProcedure extends WayThroughDimensionsModElements.ModElement {
	public DescendedPlayerCollidesWithThisEntityProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1390);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure DescendedPlayerCollidesWithThisEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// There is no check for a living source, so any entity passed in is damaged.
		sourceentity.func_70097_a(DamageSource.field_180137_b, (float) 5);
	}
}
