// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.trunkplacer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class StraightTrunkPlacer extends AbstractTrunkPlacer {
	public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
		super(baseHeight, heightRandA, heightRandB);
	}

	// One log per block from pos up, bottom first.
	@Override
	public List<BlockPos> placeTrunk(ISeedReader world, Random rand, int height, BlockPos pos, BlockStateProvider trunk) {
		List<BlockPos> logs = new ArrayList<>();
		// Minecraft also turns the block under the trunk to dirt; this stub does not.
		for (int i = 0; i < height; i++) {
			BlockPos p = pos.func_177982_a(0, i, 0);
			world.func_180501_a(p, trunk.func_225574_a_(rand, p), 19);
			logs.add(p);
		}
		return logs;
	}
}
