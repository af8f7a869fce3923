/*
 * Supplies a palm log block with a FACING direction property, and its item, to the shared elements
 * lists; no clientLoad is overridden, so no render layer is set here. The state container declares
 * FACING and the constructor defaults it to SOUTH. Placement picks a value from the context's
 * direction, and rotation swaps between horizontal and vertical values.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class PalmLogBlock extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:palmlog")
	public static final Block block = null;
	public PalmLogBlock(WayThroughDimensionsModElements instance) {
		super(instance, 88);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Reuses DirectionalBlock's property, so FACING can hold any of the six directions.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
					.func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.AXE));
			setRegistryName("palmlog");
			// The default state is the state container's base state with FACING set to SOUTH. This
			// needs FACING to be declared in func_206840_a.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
		}
@Override
protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	builder.func_206894_a(FACING);
}
@Override
public BlockState func_185499_a(BlockState state, Rotation rot) {
	// Only quarter turns change the state; NONE and CLOCKWISE_180 return it unchanged.
	if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
		// Example: EAST under CLOCKWISE_90 becomes UP, UP becomes WEST, and NORTH or SOUTH stay as
		// they are.
		if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST) {
			return state.func_206870_a(FACING, Direction.UP);
		} else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN) {
			return state.func_206870_a(FACING, Direction.WEST);
		}
	}
	return state;
}
@Override
public BlockState func_196258_a(BlockItemUseContext context) {
	Direction facing = context.func_196000_l();
	// Mapping: WEST or EAST gives UP, NORTH or SOUTH gives EAST, and UP or DOWN gives SOUTH. For
	// example, a context direction of NORTH places the log facing EAST.
	if (facing == Direction.WEST || facing == Direction.EAST) {
		facing = Direction.UP;
	} else if (facing == Direction.NORTH || facing == Direction.SOUTH) {
		facing = Direction.EAST;
	} else {
		facing = Direction.SOUTH;
	}
	return this.func_176223_P().func_206870_a(FACING, facing);
}
@Override
public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
	// The same 8 for every face, matching the planks, fence and slab.
	return (int) 8;
}
@Override
public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	if (!dropsOriginal.isEmpty())
		return dropsOriginal;
	return Collections.singletonList(new ItemStack(this, (int) (1)));
}
	}

}
