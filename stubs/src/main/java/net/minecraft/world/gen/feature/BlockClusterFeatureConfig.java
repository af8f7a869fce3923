// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.BlockClusterFeatureConfig: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Collections;
import java.util.Set;

import com.mojang.serialization.Codec;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {
	// CODEC
	public static final Codec<BlockClusterFeatureConfig> field_236587_a_ = new Codec<BlockClusterFeatureConfig>() {
	};
	public final BlockStateProvider stateProvider;
	public final BlockPlacer blockPlacer;
	// Blocks allowed under a placed block (empty = any) and states refused under it.
	public final Set<Block> whitelist;
	public final Set<BlockState> blacklist;
	public final int tryCount;
	public final int xSpread;
	public final int ySpread;
	public final int zSpread;
	public final boolean project;
	public final boolean requiresWater;

	private BlockClusterFeatureConfig(BlockClusterFeatureConfig.Builder b) {
		this.stateProvider = b.stateProvider;
		this.blockPlacer = b.blockPlacer;
		this.whitelist = b.whitelist;
		this.blacklist = b.blacklist;
		this.tryCount = b.tryCount;
		this.xSpread = b.xSpread;
		this.ySpread = b.ySpread;
		this.zSpread = b.zSpread;
		this.project = b.project;
		this.requiresWater = b.requiresWater;
	}

	public static class Builder {
		private final BlockStateProvider stateProvider;
		private final BlockPlacer blockPlacer;
		/**
		 * Package-private here so Features can set them directly; Minecraft's builder keeps these
		 * private behind setter methods.
		 */
		Set<Block> whitelist = Collections.emptySet();
		Set<BlockState> blacklist = Collections.emptySet();
		int tryCount = 64;
		int xSpread = 7;
		int ySpread = 3;
		int zSpread = 7;
		boolean project = true;
		boolean requiresWater;

		public Builder(BlockStateProvider stateProvider, BlockPlacer blockPlacer) {
			this.stateProvider = stateProvider;
			this.blockPlacer = blockPlacer;
		}

		// tries
		public BlockClusterFeatureConfig.Builder func_227315_a_(int tries) {
			this.tryCount = tries;
			return this;
		}

		// noProjection
		public BlockClusterFeatureConfig.Builder func_227317_b_() {
			this.project = false;
			return this;
		}

		// build
		public BlockClusterFeatureConfig func_227322_d_() {
			return new BlockClusterFeatureConfig(this);
		}
	}
}
