// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.SphereReplaceFeature: only what the stand-in Feature.field_202285_ae needs, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class SphereReplaceFeature extends Feature<SphereReplaceConfig> {
	public SphereReplaceFeature(Codec<SphereReplaceConfig> codec) {
		super(codec);
	}

	// Plain disk (no water check): within a circle of the spread radius and halfHeight above/below pos, every target
	// state becomes the config state.
	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, IFeatureConfig cfg) {
		SphereReplaceConfig config = (SphereReplaceConfig) cfg;
		int r = config.radius.get(rand);
		boolean placed = false;
		for (int dx = -r; dx <= r; dx++) {
			for (int dz = -r; dz <= r; dz++) {
				if (dx * dx + dz * dz > r * r)
					continue;
				for (int dy = -config.halfHeight; dy <= config.halfHeight; dy++) {
					BlockPos p = pos.func_177982_a(dx, dy, dz);
					if (config.targets.contains(world.func_180495_p(p))) {
						world.func_180501_a(p, config.state, 2);
						placed = true;
					}
				}
			}
		}
		return placed;
	}
}
