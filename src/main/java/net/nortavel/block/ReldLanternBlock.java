/*
 * Supplies a solid block, nortavel:reldlantern, and its block item to the shared element lists,
 * with no world generation or client setup of its own. It differs from the brick block mainly in
 * its property values: a different Material, SoundType, harvest tool level and func_200948_a
 * values, and a func_235838_a_ lambda that returns 15 for every state instead of 0. If the loot
 * table yields nothing, one stack of the block itself is dropped.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class ReldLanternBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until Forge fills it after nortavel:reldlantern is registered. The item supplier below
	 * reads it, so it must run after that.
	 */
	@ObjectHolder("nortavel:reldlantern")
	public static final Block block = null;

	public ReldLanternBlock(WayThroughDimensionsModElements instance) {
		super(instance, 129);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The lambda ignores the state it is given, so every state of this block reports 15.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(10f, 40f).func_235838_a_(s -> 15).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("reldlantern");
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
