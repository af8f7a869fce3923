/*
 * Makes the same call, func_213295_a with a null first argument and a fixed vector, five times on
 * the entity from the dependency map; nothing else is read or kept.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class ArthropodLivingEntityIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public ArthropodLivingEntityIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1757);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ArthropodLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The y value 0.05000000074505806 is the float 0.05f widened to double, and all five calls
		// use identical arguments.
		for (int index0 = 0; index0 < 5; index0++) {
			entity.func_213295_a(null, new Vector3d(0.25, 0.05000000074505806, 0.25));
		}
	}
}
