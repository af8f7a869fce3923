/*
 * Registers a log block and its item whose state carries a FACING property; the default state
 * faces SOUTH. The state definition, default state, placement choice and rotation all work on the
 * same FACING property. Placement only picks UP, EAST or SOUTH, and rotation only produces UP or
 * WEST. When the loot table yields nothing, the block drops a stack of Blocks.field_150350_a
 * instead of itself.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class RottenWoodLogBlock extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:rotten_wood_log")
	public static final Block block = null;
	public RottenWoodLogBlock(WayThroughDimensionsModElements instance) {
		super(instance, 139);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Shared with DirectionalBlock, so it accepts all six directions, though this class only
		 * ever writes SOUTH, UP, EAST and WEST.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
					.func_200947_a(SoundType.field_185848_a).func_200948_a(5f, 65f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE));
			// The state container read here is built during the super constructor from
			// func_206840_a below, so FACING is already part of it when the default is set.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("rotten_wood_log");
		}
		
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without this, FACING would be in no state and every func_206870_a(FACING, ...) call
			// in this class would fail.
			builder.func_206894_a(FACING);
		}
		
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change the state; NONE and CLOCKWISE_180 return it untouched.
			if(rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90)
			{
				// For example, EAST under CLOCKWISE_90 becomes UP, and a second quarter turn makes
				// UP into WEST; NORTH and SOUTH fall through unchanged.
				if(state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST )
				{
					return state.func_206870_a(FACING, Direction.UP);
				}
				else if(state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN )
				{
					return state.func_206870_a(FACING, Direction.WEST);
				}
			}
			return state;
		}
		
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			Direction facing;
			Direction d = context.func_196000_l();
			// WEST or EAST from the context gives UP, NORTH or SOUTH gives EAST, and UP or DOWN
			// falls to SOUTH, so placement never yields WEST, NORTH or DOWN.
			if(d == Direction.WEST || d == Direction.EAST)
			{
				facing = Direction.UP;
			}
			else if(d == Direction.NORTH || d == Direction.SOUTH)
			{
				facing = Direction.EAST;
			}
			else
			{
				facing = Direction.SOUTH;
			}
			return this.func_176223_P().func_206870_a(FACING, facing);
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Unlike its sibling blocks, this fallback for an empty loot result is a count-1 stack
			// of Blocks.field_150350_a, not this block; the (int) cast changes nothing.
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, (int) (1)));
		}
	}
}
