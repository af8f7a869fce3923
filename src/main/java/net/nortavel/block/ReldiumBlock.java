/*
 * Registers the "reldium" block and its BlockItem in the WTDBlocksItemGroup tab. The block accepts
 * any plant on any face. When its loot list is empty, it drops one stack of the block held in
 * ReldrockBlock.block instead of itself. The item supplier in initElements reads the static block
 * field, so it must run after the block has been registered and injected.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class ReldiumBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge sets this after "nortavel:reldium" is registered; it is null before
	 * that.
	 */
	@ObjectHolder("nortavel:reldium")
	public static final Block block = null;
	public ReldiumBlock(WayThroughDimensionsModElements instance) {
		super(instance, 119);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(5f, 45f).func_235838_a_(s -> 4)
					.harvestLevel(2).harvestTool(ToolType.PICKAXE));
			setRegistryName("reldium");
		}
		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited loot list is returned unchanged, and only an empty one reaches
			// the fallback below.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reads ReldrockBlock.block at drop time, which is null until "reldrock" has been
			// registered and injected by Forge.
			return Collections.singletonList(new ItemStack(ReldrockBlock.block, (int) (1)));
		}
	}
}
