// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.BaseTreeFeatureConfig: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.List;

import com.google.common.collect.ImmutableList;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer;

public class BaseTreeFeatureConfig implements IFeatureConfig {
	public final BlockStateProvider trunkProvider;
	public final BlockStateProvider leavesProvider;
	public final FoliagePlacer foliagePlacer;
	public final AbstractTrunkPlacer trunkPlacer;
	public final List<TreeDecorator> decorators;

	private BaseTreeFeatureConfig(BaseTreeFeatureConfig.Builder b) {
		this.trunkProvider = b.trunkProvider;
		this.leavesProvider = b.leavesProvider;
		this.foliagePlacer = b.foliagePlacer;
		this.trunkPlacer = b.trunkPlacer;
		this.decorators = b.decorators;
	}

	public static class Builder {
		private final BlockStateProvider trunkProvider;
		private final BlockStateProvider leavesProvider;
		private final FoliagePlacer foliagePlacer;
		private final AbstractTrunkPlacer trunkPlacer;
		private List<TreeDecorator> decorators = ImmutableList.of();

		public Builder(BlockStateProvider trunkProvider, BlockStateProvider leavesProvider, FoliagePlacer foliagePlacer, AbstractTrunkPlacer trunkPlacer,
				AbstractFeatureSizeType minimumSize) {
			// minimumSize is dropped here, unlike Minecraft's builder, which keeps it in the built
			// config.
			this.trunkProvider = trunkProvider;
			this.leavesProvider = leavesProvider;
			this.foliagePlacer = foliagePlacer;
			this.trunkPlacer = trunkPlacer;
		}

		// setDecorators
		public BaseTreeFeatureConfig.Builder func_236703_a_(List<TreeDecorator> decorators) {
			this.decorators = ImmutableList.copyOf(decorators);
			return this;
		}

		// setMaxWaterDepth
		public BaseTreeFeatureConfig.Builder func_236701_a_(int maxWaterDepth) {
			// The depth is ignored here, unlike Minecraft, which stores it as the config's maximum
			// water depth.
			return this;
		}

		// build
		public BaseTreeFeatureConfig func_225568_b_() {
			return new BaseTreeFeatureConfig(this);
		}
	}
}
