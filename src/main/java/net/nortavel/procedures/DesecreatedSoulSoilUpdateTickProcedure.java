/*
 * Converts adjacent Soulstone into Desecreated Soul Soil, at most one block per call. Coordinates
 * arrive in the dependency map as either Integer or Double and are widened to double, then cast
 * back to int to build the six face-neighbour positions. All four dependencies must be present, or
 * the call returns before touching the world.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.block.DesecreatedSoulSoilBlock;
import net.nortavel.block.SoulstoneBlock;

/**
 * Desecreated Soul Soil spreads into the Soulstone it grows in: on each of its ticks (every 10
 * ticks) the first Soulstone among its six face neighbours, checked in the order x+1, x-1, y+1,
 * y-1, z+1, z-1, becomes Desecreated Soul Soil, which then ticks and spreads in turn.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class DesecreatedSoulSoilUpdateTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public DesecreatedSoulSoilUpdateTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3031);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency x for procedure DesecreatedSoulSoilUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency y for procedure DesecreatedSoulSoilUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency z for procedure DesecreatedSoulSoilUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure DesecreatedSoulSoilUpdateTick!");
			return;
		}
		// Each coordinate is expected to be whole; the int casts truncate toward zero, so for x =
		// -3 the x neighbours are -2 and -4.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		BlockPos[] neighbours = {new BlockPos((int) (x + 1), (int) y, (int) z), new BlockPos((int) (x - 1), (int) y, (int) z),
				new BlockPos((int) x, (int) (y + 1), (int) z), new BlockPos((int) x, (int) (y - 1), (int) z),
				new BlockPos((int) x, (int) y, (int) (z + 1)), new BlockPos((int) x, (int) y, (int) (z - 1))};
		// Neighbours are tried in array order; the chosen one is set with flag 3, which notifies
		// nearby blocks and sends the change to clients.
		for (BlockPos neighbour : neighbours) {
			// Comparing blocks rather than states means any state of Soulstone matches; the
			// default state of the Soulstone block is used only to reach the block.
			if ((world.func_180495_p(neighbour)).func_177230_c() == SoulstoneBlock.block.func_176223_P().func_177230_c()) {
				// One block per tick, so the spread stays slow.
				world.func_180501_a(neighbour, DesecreatedSoulSoilBlock.block.func_176223_P(), 3);
				return;
			}
		}
	}
}
