// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.foliageplacer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.feature.FeatureSpread;

public class BlobFoliagePlacer extends FoliagePlacer {
	protected final int height;

	public BlobFoliagePlacer(FeatureSpread radius, FeatureSpread offset, int height) {
		super(radius, offset);
		this.height = height;
	}

	// Plain blob: height layers from top + offset down; each a square of the radius without its corners, the top
	// layer one smaller. Leaves go on air spots only.
	@Override
	public List<BlockPos> placeLeaves(ISeedReader world, Random rand, BlockPos top, BlockStateProvider leaves) {
		List<BlockPos> placed = new ArrayList<>();
		int r = radius.get(rand);
		int off = offset.get(rand);
		for (int layer = 0; layer < height; layer++) {
			int lr = layer == 0 ? Math.max(r - 1, 0) : r;
			for (int dx = -lr; dx <= lr; dx++) {
				for (int dz = -lr; dz <= lr; dz++) {
					// Every corner is skipped here, while Minecraft's blob skips corners partly at
					// random and shrinks the radius toward the top.
					if (lr > 0 && Math.abs(dx) == lr && Math.abs(dz) == lr)
						continue;
					BlockPos p = top.func_177982_a(dx, off - layer, dz);
					if (p.func_177956_o() >= 0 && p.func_177956_o() < 256 && world.func_175623_d(p)) {
						world.func_180501_a(p, leaves.func_225574_a_(rand, p), 19);
						placed.add(p);
					}
				}
			}
		}
		return placed;
	}
}
