/*
 * Slows an entity that steps on the Quagmire block. It takes the walker from the dependency map
 * the caller fills and sets the walker's motion multiplier, which scales how far each of its moves
 * carries it.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

/**
 * Quagmire holds whatever walks on it: each step sets the walker's motion multiplier to
 * (0.25, 0.05, 0.25), as Frost and the Ice Creature do.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class QuagmireEntityWalksOnTheBlockProcedure extends WayThroughDimensionsModElements.ModElement {
	public QuagmireEntityWalksOnTheBlockProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3030);
	}

	/**
	 * Called once for each step. With no "entity" value the method returns early; it logs a
	 * warning only when the key is absent altogether, so a key that is present but mapped to null
	 * is skipped silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure QuagmireEntityWalksOnTheBlock!");
			return;
		}
		// The block-state argument is left null. The vector cuts horizontal motion to a quarter
		// and vertical motion to about a twentieth, so a 0.2 step along x becomes 0.05.
		Entity entity = (Entity) dependencies.get("entity");
		// 0.05000000074505806 is the float 0.05 widened to double, as in the other slowing
		// procedures.
		entity.func_213295_a(null, new Vector3d(0.25, 0.05000000074505806, 0.25));
	}
}
