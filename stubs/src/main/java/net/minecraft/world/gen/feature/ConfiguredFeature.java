// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.ConfiguredFeature: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	// feature and config; a decorated feature keeps the base feature and config it wraps.
	public final F field_222737_a;
	public final FC field_222738_b;
	// Stand-in: on a decorated feature, the feature it wraps and the placement it applies; null on a base feature.
	public final ConfiguredFeature<?, ?> inner;
	public final ConfiguredPlacement<?> placement;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, null, null);
	}

	private ConfiguredFeature(F feature, FC config, ConfiguredFeature<?, ?> inner, ConfiguredPlacement<?> placement) {
		this.field_222737_a = feature;
		this.field_222738_b = config;
		this.inner = inner;
		this.placement = placement;
	}

	// withPlacement
	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
		// Minecraft instead returns a new feature whose feature is the decorated feature with a
		// DecoratedFeatureConfig; here feature and config stay the base ones, so code reading them
		// sees the wrapped feature.
		return new ConfiguredFeature<>(field_222737_a, field_222738_b, this, placement);
	}

	// count
	public ConfiguredFeature<?, ?> func_242731_b(int count) {
		return func_227228_a_(Placement.COUNT.func_227446_a_(new FeatureSpreadConfig(FeatureSpread.func_242252_a(count))));
	}

	// square
	public ConfiguredFeature<?, ?> func_242728_a() {
		return func_227228_a_(Placement.SQUARE.func_227446_a_(NoPlacementConfig.INSTANCE));
	}

	// range
	public ConfiguredFeature<?, ?> func_242733_d(int maximum) {
		return func_227228_a_(Placement.RANGE.func_227446_a_(new TopSolidRangeConfig(0, 0, maximum)));
	}

	// generate: a base feature runs its feature; a decorated one runs the wrapped feature at every position of its placement.
	public boolean func_242765_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos) {
		if (inner == null)
			return field_222737_a.func_241855_a(world, generator, rand, pos, field_222738_b);
		boolean placed = false;
		for (BlockPos p : placement.getPositions(world, rand, pos))
			placed |= inner.func_242765_a(world, generator, rand, p);
		return placed;
	}

	@Override
	public String toString() {
		if (inner != null)
			return inner + " @" + placement;
		return "ConfiguredFeature[" + field_222737_a.getRegistryName() + "]";
	}
}
