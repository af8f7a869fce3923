/*
 * Counts the ticks a gate entity has lived and removes it once the count reaches 200. The count is
 * a double kept in the entity's persistent data under "tagName", so it travels with the entity
 * rather than with this class. The method must run once per tick for the count to equal elapsed
 * ticks.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

/**
 * Entity tick of the Gate: it lasts 200 ticks, then goes away.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class GateOnEntityTickUpdateProcedure extends WayThroughDimensionsModElements.ModElement {
	public GateOnEntityTickUpdateProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3300);
	}

	/**
	 * Called with a map of named values; every required key is checked before any state is read or
	 * written, so a partial map changes nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, but a key present with a null value returns silently;
		// either way the tick does nothing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure GateOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency x for procedure GateOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency y for procedure GateOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency z for procedure GateOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure GateOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A coordinate boxed as Integer is widened to double; any other value is cast straight to
		// double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A despawn timer. "tagName" counts the gate's ticks: values outside 0 to 199 reset to 0,
		// others go up by one. A missing key reads as 0, so the count starts at 0.
		if ((entity.getPersistentData().func_74769_h("tagName") < 0) || (entity.getPersistentData().func_74769_h("tagName") >= 200)) {
			// The reset also covers a count left at 200 when removal was skipped on the client, so
			// that copy starts again from 0 on its next tick.
			entity.getPersistentData().func_74780_a("tagName", 0);
		} else {
			entity.getPersistentData().func_74780_a("tagName", (entity.getPersistentData().func_74769_h("tagName") + 1));
		}
		// The count reaches 200 ten seconds after the gate appeared. The gate is then removed, on the
		// server only.
		if (entity.getPersistentData().func_74769_h("tagName") == 200) {
			// With a count of 199 the increment gives 200, the equality matches, and removal
			// happens on that same tick; the client side only counts.
			if (!world.func_201670_d())
				entity.func_70106_y();
		}
	}
}
