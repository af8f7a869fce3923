/*
 * Counts down the Panzerkampf's kill window and rage time stored on the carrier's persistent data,
 * one step per inventory tick. The hit handler sets "panzertimer" to 100 and "panzerrage" to 200;
 * this handler is what makes those values expire, so both only run down while the sword is in an
 * inventory.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class PanzerkampfToolInInventoryTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public PanzerkampfToolInInventoryTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3316);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure PanzerkampfToolInInventoryTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency x for procedure PanzerkampfToolInInventoryTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency y for procedure PanzerkampfToolInInventoryTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency z for procedure PanzerkampfToolInInventoryTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure PanzerkampfToolInInventoryTick!");
			return;
		}
		// The coordinates and world are checked and read, but the countdown uses only the entity's
		// persistent data.
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Counts the kill window and the rage time down by one per tick while the sword is carried.
		// When the window runs out, the kills made in it are forgotten.
		if (entity.getPersistentData().func_74769_h("panzertimer") > 0) {
			// The window is decremented only when above 0, so it settles at 0 instead of going
			// negative.
			entity.getPersistentData().func_74780_a("panzertimer", (entity.getPersistentData().func_74769_h("panzertimer") - 1));
			// The kills are cleared on the tick the window hits 0: a kill at timer 100 leaves 100
			// ticks for the other four before the count is lost.
			if (entity.getPersistentData().func_74769_h("panzertimer") <= 0)
				entity.getPersistentData().func_74780_a("panzerkills", 0);
		}
		// Rage counts down the same way; 200 ticks of rage end 10 seconds after the fifth kill
		// while the sword stays carried.
		if (entity.getPersistentData().func_74769_h("panzerrage") > 0) {
			entity.getPersistentData().func_74780_a("panzerrage", (entity.getPersistentData().func_74769_h("panzerrage") - 1));
		}
	}
}
