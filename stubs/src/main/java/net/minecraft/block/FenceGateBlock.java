// Stand-in for Minecraft 1.16.5's net.minecraft.block.FenceGateBlock: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;

public class FenceGateBlock extends HorizontalBlock {
	public FenceGateBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Only facing is registered; vanilla also registers open, powered and in_wall.
		builder.func_206894_a(field_185512_D);
	}

	// isParallel: true when the gate's facing is at a right angle to the horizontal direction.
	public static boolean func_220253_a(BlockState state, Direction direction) {
		if (direction == Direction.UP || direction == Direction.DOWN)
			return false;
		Direction facing = state.func_177229_b(field_185512_D);
		return facing.func_82601_c() * direction.func_82601_c() + facing.func_82599_e() * direction.func_82599_e() == 0;
	}
}
