// Stand-in for Minecraft 1.16.5's net.minecraft.world.ITickList: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
	// scheduleTick: runs after delay game ticks; ignored while the same (pos, target) is pending
	void func_205360_a(BlockPos pos, T target, int delay);
}
