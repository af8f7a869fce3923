// Stand-in for Minecraft 1.16.5's net.minecraft.world.IWorld: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader, IEntityReader, IWorldWriter {
	// getPendingBlockTicks
	ITickList<Block> func_205220_G_();

	// getRandom
	Random func_201674_k();

	// getDifficulty
	default Difficulty func_175659_aa() {
		// Fixed NORMAL here; Minecraft's reads the difficulty from the world info.
		return Difficulty.NORMAL;
	}

	// getDifficultyForLocation
	DifficultyInstance func_175649_E(BlockPos pos);

	// playSound
	void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch);
}
