// Stand-in for Minecraft 1.16.5's net.minecraft.block.HugeMushroomBlock: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

public class HugeMushroomBlock extends Block {
	public static final BooleanProperty NORTH = BooleanProperty.create("north");
	public static final BooleanProperty EAST = BooleanProperty.create("east");
	public static final BooleanProperty SOUTH = BooleanProperty.create("south");
	public static final BooleanProperty WEST = BooleanProperty.create("west");
	// UP
	public static final BooleanProperty field_196465_z = BooleanProperty.create("up");
	// DOWN
	public static final BooleanProperty field_196460_A = BooleanProperty.create("down");

	public HugeMushroomBlock(AbstractBlock.Properties properties) {
		super(properties);
		// Every side stays true here; vanilla also turns off sides that touch the same mushroom
		// block when placed or updated.
		func_180632_j(func_176223_P().func_206870_a(NORTH, true).func_206870_a(EAST, true).func_206870_a(SOUTH, true).func_206870_a(WEST, true)
				.func_206870_a(field_196465_z, true).func_206870_a(field_196460_A, true));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196465_z, field_196460_A, NORTH, EAST, SOUTH, WEST);
	}
}
