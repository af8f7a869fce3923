/*
 * Takes an entity from the map, calls func_213293_j with three zeros and then func_213295_a with
 * the vector (0.25, 0.05, 0.25), the same vector the frost procedure uses. A missing or null
 * entity ends the call before either step.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class FungulEntityIsHurtProcedure extends WayThroughDimensionsModElements.ModElement {
	public FungulEntityIsHurtProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1420);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure FungulEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both calls run unconditionally on every invocation, in this order.
		entity.func_213293_j(0, 0, 0);
		entity.func_213295_a(null, new Vector3d(0.25, 0.05000000074505806, 0.25));
	}
}
