// Stand-in for Minecraft 1.16.5's net.minecraft.block.FenceBlock: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.util.Direction;

public class FenceBlock extends Block {
	public FenceBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	// canConnect: a solid side that may be attached to, a fence of the same material, or a gate at a right angle.
	public boolean func_220111_a(BlockState state, boolean isSideSolid, Direction direction) {
		Block block = state.func_177230_c();
		// Vanilla matches fences by block tags, any fence and wooden with wooden, rather than by
		// material as here.
		boolean sameFence = block instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
		boolean gate = block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, direction);
		return !func_220073_a(block) && isSideSolid || sameFence || gate;
	}
}
