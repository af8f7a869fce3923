// Stand-in for Minecraft 1.16.5's net.minecraft.world.IWorldReader: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public interface IWorldReader extends IBlockReader {
	// isAirBlock
	default boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).isAir();
	}

	// isRemote
	boolean func_201670_d();

	// getBiome
	Biome func_226691_t_(BlockPos pos);
}
