/*
 * Runs on each tick of the ice creature: it zeroes the entity's motion through func_213293_j, then
 * passes null and a (0.25, about 0.05, 0.25) vector to func_213295_a. Both calls repeat on every
 * run, so the entity cannot build up speed between ticks.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class IceCreatureOnEntityTickUpdateProcedure extends WayThroughDimensionsModElements.ModElement {
	public IceCreatureOnEntityTickUpdateProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1085);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity ends the call, and only a wholly absent key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure IceCreatureOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double xx = 0;
		double yy = 0;
		double zz = 0;
		double choosen = 0;
		entity.func_213293_j((double) (0), (double) (0), (double) (0));
		entity.func_213295_a(null, new Vector3d(0.25, 0.05000000074505806, 0.25));
	}
}
