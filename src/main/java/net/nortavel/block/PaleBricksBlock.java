/*
 * Registers pale bricks as a plain stone-type Block with its block item. initElements queues the
 * block supplier ahead of the item supplier, which uses the Forge-filled block field both for the
 * block and for the item's registry name. The only override keeps the loot table drops and falls
 * back to a single brick stack when the table gives nothing.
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

/**
 * Pale bricks, a building block and the icon of the blocks tab.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class PaleBricksBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this once "nortavel:palebricks" is registered; it is null before that.
	 */
	@ObjectHolder("nortavel:palebricks")
	public static final Block block = null;
	/**
	 * Each element in this package passes its own number to the superclass; here it is 3012, and
	 * the numbers run from 3008 to 3018.
	 */
	public PaleBricksBlock(WayThroughDimensionsModElements instance) {
		super(instance, 3012);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block, so it must run after the block is registered.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Harvest level 3 with a pickaxe is the highest requirement in this package; the other
			// blocks ask for 1 or 2.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(10f, 50f).func_235838_a_(s -> 0)
					.harvestLevel(3).harvestTool(ToolType.PICKAXE));
			setRegistryName("palebricks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty loot table drops are kept; an empty result yields one stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback is one stack of count 1, in a list the caller cannot change.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
