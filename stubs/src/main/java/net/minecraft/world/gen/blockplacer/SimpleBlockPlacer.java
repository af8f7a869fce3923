// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.blockplacer.SimpleBlockPlacer: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.blockplacer;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class SimpleBlockPlacer extends BlockPlacer {
	// PLACER
	public static final SimpleBlockPlacer field_236447_c_ = new SimpleBlockPlacer();

	public SimpleBlockPlacer() {
	}

	@Override
	public void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random rand) {
		world.func_180501_a(pos, state, 2);
	}
}
