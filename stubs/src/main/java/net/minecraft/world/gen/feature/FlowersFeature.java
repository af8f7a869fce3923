// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.FlowersFeature: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class FlowersFeature<U extends IFeatureConfig> extends Feature<U> {
	public FlowersFeature(Codec<U> codec) {
		super(codec);
	}

	// generate: tries the flower count times near pos; places the flower on air spots below y 255 that have ground
	// under them and pass the config check. True if any was placed.
	@Override
	@SuppressWarnings("unchecked")
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, IFeatureConfig config) {
		U cfg = (U) config;
		BlockState state = func_225562_b_(rand, pos, cfg);
		int placed = 0;
		int tries = func_225560_a_(cfg);
		for (int i = 0; i < tries; i++) {
			BlockPos p = func_225561_a_(rand, pos, cfg);
			// hasGround only needs a non-air block below; Minecraft instead asks the flower state
			// whether it can stay at that spot.
			if (p.func_177956_o() < 255 && world.func_175623_d(p) && hasGround(world, p) && func_225559_a_(world, p, cfg)) {
				world.func_180501_a(p, state, 2);
				placed++;
			}
		}
		return placed > 0;
	}

	// isValidPosition
	public abstract boolean func_225559_a_(IWorld world, BlockPos pos, U config);

	// getFlowerCount
	public abstract int func_225560_a_(U config);

	// getNearbyPos
	public abstract BlockPos func_225561_a_(Random rand, BlockPos pos, U config);

	// getFlowerToPlace
	public abstract BlockState func_225562_b_(Random rand, BlockPos pos, U config);
}
