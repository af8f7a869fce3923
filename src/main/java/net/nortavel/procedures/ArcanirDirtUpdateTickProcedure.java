/*
 * Runs a per-call check on one block position. It reads x, y, z and the world from the dependency
 * map and tests the block one above with func_175623_d. If that passes and any of twelve nearby
 * positions holds ArcanirGrassBlockBlock.block, it writes that block's default state at the
 * position itself. The constructor only passes the elements instance and 1503 to the ModElement
 * base, and the static executeProcedure keeps no state between calls.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.block.ArcanirGrassBlockBlock;

@WayThroughDimensionsModElements.ModElement.Tag
public class ArcanirDirtUpdateTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public ArcanirDirtUpdateTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1503);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is checked the same way. An absent key logs a warning and returns, while
		// a key present with a null value returns without logging, so the world is never touched
		// unless all four values are non-null.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency x for procedure ArcanirDirtUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency y for procedure ArcanirDirtUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency z for procedure ArcanirDirtUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure ArcanirDirtUpdateTick!");
			return;
		}
		// Each coordinate must be boxed as Integer or Double; any other type, such as Long, throws
		// ClassCastException here. Every later use truncates with (int), which rounds toward zero,
		// so x = -2.7 addresses block -2, not -3.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Spreads grass onto this dirt when the block above is air and grass lies next to it
		if (world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) z))) {
			// The twelve positions are the four side neighbours at the block's own height, plus
			// the same four one level up and one level down; corner diagonals are not checked.
			// Comparing func_177230_c results matches any state of the grass block, and || stops
			// at the first match.
			if (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c() == ArcanirGrassBlockBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c() == ArcanirGrassBlockBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c() == ArcanirGrassBlockBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c() == ArcanirGrassBlockBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z)).func_177230_c() == ArcanirGrassBlockBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z)).func_177230_c() == ArcanirGrassBlockBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z)).func_177230_c() == ArcanirGrassBlockBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z)).func_177230_c() == ArcanirGrassBlockBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 1))).func_177230_c() == ArcanirGrassBlockBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1))).func_177230_c() == ArcanirGrassBlockBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 1))).func_177230_c() == ArcanirGrassBlockBlock.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1))).func_177230_c() == ArcanirGrassBlockBlock.block.func_176223_P().func_177230_c()) {
				// The target is the same truncated (x, y, z) the checks were centred on, written
				// with flag 3.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), ArcanirGrassBlockBlock.block.func_176223_P(), 3);
			}
		}
	}
}
