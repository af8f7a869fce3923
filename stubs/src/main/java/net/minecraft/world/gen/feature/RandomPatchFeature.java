// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.RandomPatchFeature: only what the stand-in Feature.field_227248_z_ needs, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.Placement;

public class RandomPatchFeature extends Feature<BlockClusterFeatureConfig> {
	private static final ResourceLocation WATER = new ResourceLocation("minecraft:water");

	public RandomPatchFeature(Codec<BlockClusterFeatureConfig> codec) {
		super(codec);
	}

	// Tries tryCount spots around pos (or around the column top if projected); places the state through the block placer
	// on air spots with ground under them that pass the white/blacklists (and water beside the ground if required).
	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, IFeatureConfig cfg) {
		BlockClusterFeatureConfig config = (BlockClusterFeatureConfig) cfg;
		BlockState state = config.stateProvider.func_225574_a_(rand, pos);
		BlockPos origin = config.project
				? new BlockPos(pos.func_177958_n(), Placement.getTopY(world, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p())
				: pos;
		int placed = 0;
		for (int i = 0; i < config.tryCount; i++) {
			BlockPos p = origin.func_177982_a(rand.nextInt(config.xSpread + 1) - rand.nextInt(config.xSpread + 1),
					rand.nextInt(config.ySpread + 1) - rand.nextInt(config.ySpread + 1),
					rand.nextInt(config.zSpread + 1) - rand.nextInt(config.zSpread + 1));
			BlockPos below = p.func_177982_a(0, -1, 0);
			BlockState ground = world.func_180495_p(below);
			// A non-air ground block stands in for Minecraft's check that the placed state can
			// survive at p, and the y bounds are extra here.
			if (p.func_177956_o() < 1 || p.func_177956_o() > 255 || !world.func_175623_d(p) || ground.isAir())
				continue;
			if (!config.whitelist.isEmpty() && !config.whitelist.contains(ground.func_177230_c()))
				continue;
			if (config.blacklist.contains(ground) || config.requiresWater && !waterBeside(world, below))
				continue;
			config.blockPlacer.func_225567_a_(world, p, state, rand);
			placed++;
		}
		return placed > 0;
	}

	private static boolean waterBeside(ISeedReader world, BlockPos pos) {
		for (Direction direction : Direction.Plane.HORIZONTAL) {
			// Only a block named minecraft:water counts here; Minecraft tests the neighbour's
			// fluid against the water tag, so waterlogged blocks count there too.
			if (WATER.equals(world.func_180495_p(pos.func_177972_a(direction)).func_177230_c().getRegistryName()))
				return true;
		}
		return false;
	}
}
