// Stand-in for Minecraft 1.16.5's net.minecraft.block.DirectionalBlock: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

public abstract class DirectionalBlock extends Block {
	// FACING: all six directions
	public static final DirectionProperty field_176387_N = DirectionProperty.create("facing", Direction.values());

	protected DirectionalBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
