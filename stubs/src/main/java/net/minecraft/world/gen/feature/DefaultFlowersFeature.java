// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.DefaultFlowersFeature: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class DefaultFlowersFeature extends FlowersFeature<BlockClusterFeatureConfig> {
	public DefaultFlowersFeature(Codec<BlockClusterFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_225559_a_(IWorld world, BlockPos pos, BlockClusterFeatureConfig config) {
		return !config.blacklist.contains(world.func_180495_p(pos));
	}

	@Override
	public int func_225560_a_(BlockClusterFeatureConfig config) {
		return config.tryCount;
	}

	@Override
	public BlockPos func_225561_a_(Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
		return pos.func_177982_a(offset(rand, config.xSpread), offset(rand, config.ySpread), offset(rand, config.zSpread));
	}

	private static int offset(Random rand, int spread) {
		// A spread of zero or less gives offset 0 here; Minecraft calls nextInt(spread) directly,
		// which throws for such spreads.
		return spread <= 0 ? 0 : rand.nextInt(spread) - rand.nextInt(spread);
	}

	@Override
	public BlockState func_225562_b_(Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
		return config.stateProvider.func_225574_a_(rand, pos);
	}
}
