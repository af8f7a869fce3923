// Stand-in for Minecraft 1.16.5's huge mushroom features: only what the stand-in Feature.field_202318_R / field_202319_S need, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class BigMushroomFeature extends Feature<BigMushroomFeatureConfig> {
	public BigMushroomFeature(Codec<BigMushroomFeatureConfig> codec) {
		super(codec);
	}

	// Plain shape: a stem 4 to 6 high on ground, topped by a square cap of the foliage radius (air spots only).
	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, IFeatureConfig cfg) {
		BigMushroomFeatureConfig config = (BigMushroomFeatureConfig) cfg;
		// Always 4 to 6 here, whereas Minecraft also doubles the height one time in twelve.
		int height = 4 + rand.nextInt(3);
		int y = pos.func_177956_o();
		if (y < 1 || y + height + 1 > 256 || !hasGround(world, pos))
			return false;
		for (int i = 0; i <= height; i++) {
			if (!world.func_175623_d(pos.func_177982_a(0, i, 0)))
				return false;
		}
		for (int i = 0; i < height; i++) {
			BlockPos p = pos.func_177982_a(0, i, 0);
			world.func_180501_a(p, config.stemProvider.func_225574_a_(rand, p), 3);
		}
		int r = config.foliageRadius;
		for (int dx = -r; dx <= r; dx++) {
			for (int dz = -r; dz <= r; dz++) {
				BlockPos p = pos.func_177982_a(dx, height, dz);
				if (world.func_175623_d(p))
					world.func_180501_a(p, config.capProvider.func_225574_a_(rand, p), 3);
			}
		}
		return true;
	}
}
