/*
 * Turns the block at the given position into the default Fraus grass state when the block above is
 * air and Fraus grass touches it. The twelve checked positions are the four horizontal neighbours
 * at the same height. They also include the two x-axis neighbours one block higher and one lower,
 * and the two z-axis neighbours one block higher and one lower. Diagonal corners in the x–z plane
 * are never checked. The procedure returns early when any coordinate or the world dependency is
 * null, logging only for absent keys.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.block.FrausGrassBlock;

@WayThroughDimensionsModElements.ModElement.Tag
public class FrausDirtUpdateTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public FrausDirtUpdateTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1411);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency x for procedure FrausDirtUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency y for procedure FrausDirtUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency z for procedure FrausDirtUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure FrausDirtUpdateTick!");
			return;
		}
		// Coordinates may arrive boxed as Integer or Double. The cast must match the boxed type or
		// a ClassCastException is thrown, so Integer values are widened to double here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Every position is truncated with an int cast, which rounds toward zero: x = -3.5 becomes
		// -3, and 3.5 becomes 3. The air test comes first and short-circuits, so a covered block
		// reads no neighbours. Blocks are compared through getBlock, so a neighbour in any state
		// of the grass block counts.
		if ((world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) z))
				&& ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c() == FrausGrassBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c() == FrausGrassBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c() == FrausGrassBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c() == FrausGrassBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z))).func_177230_c() == FrausGrassBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z))).func_177230_c() == FrausGrassBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z))).func_177230_c() == FrausGrassBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z))).func_177230_c() == FrausGrassBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 1)))).func_177230_c() == FrausGrassBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1)))).func_177230_c() == FrausGrassBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 1)))).func_177230_c() == FrausGrassBlock.block.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)))).func_177230_c() == FrausGrassBlock.block.func_176223_P().func_177230_c()))) {
			// The block at the position itself is not inspected, so whatever is there gets
			// replaced. Flag 3 notifies neighbouring blocks and sends the change to clients.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), FrausGrassBlock.block.func_176223_P(), 3);
		}
	}
}
