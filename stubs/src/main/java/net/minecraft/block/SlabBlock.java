// Stand-in for Minecraft 1.16.5's net.minecraft.block.SlabBlock: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.SlabType;

/**
 * Unlike Minecraft's, this slab is not IWaterLoggable and lacks placement and double-slab logic.
 */
public class SlabBlock extends Block {
	// TYPE
	public static final EnumProperty<SlabType> field_196505_a = EnumProperty.create("type", SlabType.class);
	public static final BooleanProperty WATERLOGGED = BooleanProperty.create("waterlogged");

	public SlabBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM).func_206870_a(WATERLOGGED, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196505_a, WATERLOGGED);
	}
}
