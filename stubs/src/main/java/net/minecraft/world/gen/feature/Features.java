// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.Features: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.DecoratedPlacementConfig;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class Features {
	public static class Configs {
		// Stand-in: the plants these configs place are plain blocks named minecraft:<name> (not in Blocks).
		private static final BlockState GRASS = plant("grass");
		private static final BlockState POPPY = plant("poppy");
		private static final BlockState DANDELION = plant("dandelion");
		private static final BlockState SUGAR_CANE = plant("sugar_cane");

		// GRASS_PATCH_CONFIG: grass, 32 tries
		public static final BlockClusterFeatureConfig field_243977_a = new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(GRASS),
				SimpleBlockPlacer.field_236447_c_).func_227315_a_(32).func_227322_d_();
		// NORMAL_FLOWER_CONFIG: poppy 2 / dandelion 1, 64 tries
		public static final BlockClusterFeatureConfig field_243980_d = new BlockClusterFeatureConfig.Builder(new BlockStateProvider() {
			@Override
			public BlockState func_225574_a_(Random rand, BlockPos pos) {
				return rand.nextInt(3) < 2 ? POPPY : DANDELION;
			}
		}, SimpleBlockPlacer.field_236447_c_).func_227315_a_(64).func_227322_d_();
		// SUGAR_CANE_PATCH_CONFIG: sugar cane, 20 tries, spread 4/0/4, needs water
		public static final BlockClusterFeatureConfig field_243984_h;

		static {
			// SimpleBlockPlacer sets one block per spot here, where Minecraft's sugar cane config
			// uses a column placer that stacks a short stalk.
			BlockClusterFeatureConfig.Builder sugarCane = new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(SUGAR_CANE),
					SimpleBlockPlacer.field_236447_c_).func_227315_a_(20).func_227317_b_();
			sugarCane.xSpread = 4;
			sugarCane.ySpread = 0;
			sugarCane.zSpread = 4;
			// Projection is set back on after func_227317_b_ cleared it, so patches start from the
			// column top; Minecraft's sugar cane config keeps projection off.
			sugarCane.project = true;
			sugarCane.requiresWater = true;
			field_243984_h = sugarCane.func_227322_d_();
		}

		private static BlockState plant(String name) {
			Block block = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a());
			block.setRegistryName(new ResourceLocation("minecraft:" + name));
			return block.func_176223_P();
		}
	}

	public static class Placements {
		// VEGETATION_PLACEMENT: spread 32 above
		public static final ConfiguredPlacement<?> field_244000_k = Placement.SPREAD_32_ABOVE.func_227446_a_(NoPlacementConfig.INSTANCE);
		// HEIGHTMAP_PLACEMENT: square, then heightmap
		public static final ConfiguredPlacement<?> field_244001_l = squared(Placement.HEIGHTMAP.func_227446_a_(NoPlacementConfig.INSTANCE));
		// PATCH_PLACEMENT: square, then heightmap spread double
		public static final ConfiguredPlacement<?> field_244002_m = squared(Placement.HEIGHTMAP_SPREAD_DOUBLE.func_227446_a_(NoPlacementConfig.INSTANCE));
		// SEAGRASS_DISK_PLACEMENT: square, then top solid heightmap
		public static final ConfiguredPlacement<?> field_244003_n = squared(Placement.TOP_SOLID_HEIGHTMAP.func_227446_a_(NoPlacementConfig.INSTANCE));

		private static ConfiguredPlacement<?> squared(ConfiguredPlacement<?> placement) {
			return Placement.DECORATED
					.func_227446_a_(new DecoratedPlacementConfig(Placement.SQUARE.func_227446_a_(NoPlacementConfig.INSTANCE), placement));
		}
	}
}
