// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.OreFeature: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Codec<OreFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, IFeatureConfig config) {
		return func_241855_a(world, generator, rand, pos, (OreFeatureConfig) config);
	}

	// generate. Plain vein: up to size random spots in a small cube around pos; each spot whose block passes the
	// target test becomes the ore state. True if any block was placed.
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
		int radius = Math.max(1, (int) Math.ceil(Math.cbrt(config.size) / 2.0));
		boolean placed = false;
		for (int i = 0; i < config.size; i++) {
			BlockPos p = pos.func_177982_a(rand.nextInt(2 * radius + 1) - radius, rand.nextInt(2 * radius + 1) - radius,
					rand.nextInt(2 * radius + 1) - radius);
			if (p.func_177956_o() < 0 || p.func_177956_o() > 255)
				continue;
			if (config.target.func_215181_a(world.func_180495_p(p), rand)) {
				world.func_180501_a(p, config.state, 2);
				placed = true;
			}
		}
		return placed;
	}
}
