/*
 * Turns the block at x, y, z into the default state of ReldiumBlock.block when two things hold:
 * func_175623_d is true for the position directly above, and at least one of twelve nearby
 * positions holds that same block. The caller supplies the coordinates and the world through the
 * dependencies map. The single static method reads and checks those values first, then reads the
 * neighbouring blocks, and only then writes the new block.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.block.ReldiumBlock;

@WayThroughDimensionsModElements.ModElement.Tag
public class ReldrockUpdateTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public ReldrockUpdateTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1502);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The four keys are checked in order. A key that is absent logs a warning and returns. A
		// key that is present but holds null returns without logging. Either way, nothing in the
		// world is touched unless x, y, z and world are all non-null.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency x for procedure ReldrockUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency y for procedure ReldrockUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency z for procedure ReldrockUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure ReldrockUpdateTick!");
			return;
		}
		// An Integer value is unboxed and widened to double. Any other value is cast to Double, so
		// the caller may pass either boxed type.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Each double is cast to int, which truncates toward zero: x = 2.7 gives 2, and x = -0.5
		// gives 0. The neighbour reads run only when func_175623_d is true for y + 1, because &&
		// stops early. The || chain stops at the first match. The twelve positions are the four
		// horizontal sides at the same y, plus the ±x and ±z sides one level above and one level
		// below; the x-z diagonals are not checked. Blocks are compared by identity of the
		// func_177230_c result.
		if ((world.func_175623_d(new BlockPos((int) (x), (int) (y + 1), (int) (z))))
				&& ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z)))).func_177230_c() == ReldiumBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z)))).func_177230_c() == ReldiumBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 1)))).func_177230_c() == ReldiumBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1)))).func_177230_c() == ReldiumBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z)))).func_177230_c() == ReldiumBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z)))).func_177230_c() == ReldiumBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z)))).func_177230_c() == ReldiumBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z)))).func_177230_c() == ReldiumBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1)))).func_177230_c() == ReldiumBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z - 1)))).func_177230_c() == ReldiumBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z + 1)))).func_177230_c() == ReldiumBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z - 1)))).func_177230_c() == ReldiumBlock.block.func_176223_P().func_177230_c())) {
			// The block is written only when the whole condition holds, and it uses flag 3.
			world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), ReldiumBlock.block.func_176223_P(), 3);
		}
	}
}
