// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.placement.Placement: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.placement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.FeatureSpreadConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Placement<DC extends IPlacementConfig> extends ForgeRegistryEntry<Placement<?>> {
	// Stand-in placements with plain names, used by ConfiguredFeature's count/square/range and Features.Placements.
	// COUNT: the position, spread-value times.
	public static final Placement<FeatureSpreadConfig> COUNT = register("count", new Placement<FeatureSpreadConfig>(null) {
		@Override
		public List<BlockPos> getPositions(ISeedReader world, Random rand, FeatureSpreadConfig config, BlockPos pos) {
			return Collections.nCopies(config.spread.get(rand), pos);
		}
	});
	// SQUARE: x and z moved by a random 0..15.
	public static final Placement<NoPlacementConfig> SQUARE = register("square", new Placement<NoPlacementConfig>(null) {
		@Override
		public List<BlockPos> getPositions(ISeedReader world, Random rand, NoPlacementConfig config, BlockPos pos) {
			return Collections.singletonList(pos.func_177982_a(rand.nextInt(16), 0, rand.nextInt(16)));
		}
	});
	// RANGE: y = bottomOffset + random 0..(maximum - topOffset - 1).
	public static final Placement<TopSolidRangeConfig> RANGE = register("range", new Placement<TopSolidRangeConfig>(null) {
		@Override
		public List<BlockPos> getPositions(ISeedReader world, Random rand, TopSolidRangeConfig config, BlockPos pos) {
			// The Math.max(1, …) turns a zero or negative span into y = bottomOffset here, whereas
			// Minecraft passes the span to nextInt unguarded, which throws.
			int y = rand.nextInt(Math.max(1, config.maximum - config.topOffset)) + config.bottomOffset;
			return Collections.singletonList(withY(pos, y));
		}
	});
	// HEIGHTMAP and TOP_SOLID_HEIGHTMAP: y = just above the highest non-air block of the column.
	public static final Placement<NoPlacementConfig> HEIGHTMAP = register("heightmap", heightmap());
	public static final Placement<NoPlacementConfig> TOP_SOLID_HEIGHTMAP = register("top_solid_heightmap", heightmap());
	// HEIGHTMAP_SPREAD_DOUBLE: y = random 0..(2 * height - 1); none on an empty column.
	public static final Placement<NoPlacementConfig> HEIGHTMAP_SPREAD_DOUBLE = register("heightmap_spread_double",
			new Placement<NoPlacementConfig>(null) {
				@Override
				public List<BlockPos> getPositions(ISeedReader world, Random rand, NoPlacementConfig config, BlockPos pos) {
					int top = getTopY(world, pos.func_177958_n(), pos.func_177952_p());
					if (top <= 0)
						return Collections.emptyList();
					return Collections.singletonList(withY(pos, rand.nextInt(top * 2)));
				}
			});
	// SPREAD_32_ABOVE: y = random 0..(y + 31).
	public static final Placement<NoPlacementConfig> SPREAD_32_ABOVE = register("spread_32_above", new Placement<NoPlacementConfig>(null) {
		@Override
		public List<BlockPos> getPositions(ISeedReader world, Random rand, NoPlacementConfig config, BlockPos pos) {
			return Collections.singletonList(withY(pos, rand.nextInt(Math.max(0, pos.func_177956_o()) + 32)));
		}
	});
	// DECORATED: the outer placement, then the inner one at each of its positions.
	public static final Placement<DecoratedPlacementConfig> DECORATED = register("decorated", new Placement<DecoratedPlacementConfig>(null) {
		@Override
		public List<BlockPos> getPositions(ISeedReader world, Random rand, DecoratedPlacementConfig config, BlockPos pos) {
			List<BlockPos> result = new ArrayList<>();
			for (BlockPos p : config.outer.getPositions(world, rand, pos))
				result.addAll(config.inner.getPositions(world, rand, p));
			return result;
		}
	});
	// COUNT_EXTRA: the position count times, plus extraCount more with extraChance.
	public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = register("count_extra", new Placement<AtSurfaceWithExtraConfig>(null) {
		@Override
		public List<BlockPos> getPositions(ISeedReader world, Random rand, AtSurfaceWithExtraConfig config, BlockPos pos) {
			int n = config.count + (rand.nextFloat() < config.extraChance ? config.extraCount : 0);
			return Collections.nCopies(n, pos);
		}
	});
	// COUNT_NOISE: the position belowNoise times if a random noise in [-1, 1) is below noiseLevel, else aboveNoise times.
	public static final Placement<NoiseDependant> field_242900_d = register("count_noise", new Placement<NoiseDependant>(null) {
		@Override
		public List<BlockPos> getPositions(ISeedReader world, Random rand, NoiseDependant config, BlockPos pos) {
			// The noise here is a new random draw on each call, while Minecraft samples a fixed
			// biome noise at x/200, z/200, so nearby positions get the same count.
			double noise = rand.nextDouble() * 2.0D - 1.0D;
			return Collections.nCopies(noise < config.noiseLevel ? config.belowNoise : config.aboveNoise, pos);
		}
	});

	/**
	 * The codec is ignored in this stub; Minecraft keeps it.
	 */
	public Placement(Codec<DC> codec) {
	}

	private static <P extends Placement<?>> P register(String name, P placement) {
		// Only the name is set here; Minecraft also adds each placement to its registry.
		placement.setRegistryName(new ResourceLocation("minecraft:" + name));
		return placement;
	}

	private static Placement<NoPlacementConfig> heightmap() {
		return new Placement<NoPlacementConfig>(null) {
			@Override
			public List<BlockPos> getPositions(ISeedReader world, Random rand, NoPlacementConfig config, BlockPos pos) {
				// HEIGHTMAP and TOP_SOLID_HEIGHTMAP both stop at any non-air block here, water
				// included, while Minecraft's top-solid placement reads the ocean-floor heightmap,
				// which passes over water.
				return Collections.singletonList(withY(pos, getTopY(world, pos.func_177958_n(), pos.func_177952_p())));
			}
		};
	}

	// configure
	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}

	// Stand-in: the positions this placement makes from pos.
	public abstract List<BlockPos> getPositions(ISeedReader world, Random rand, DC config, BlockPos pos);

	// Stand-in: the y just above the highest non-air block of column (x, z) in 0..255, or 0 if the column is empty.
	public static int getTopY(IBlockReader world, int x, int z) {
		for (int y = 255; y >= 0; y--) {
			if (!world.func_180495_p(new BlockPos(x, y, z)).isAir())
				return y + 1;
		}
		return 0;
	}

	private static BlockPos withY(BlockPos pos, int y) {
		return new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
