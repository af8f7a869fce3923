/*
 * Registers luminous soul sand and its block item in the WTD blocks tab. It extends plain Block
 * rather than a falling block, which is why it does not fall. initElements queues the block
 * supplier before the item supplier, which reads the filled block field. Its only custom behaviour
 * is the self-drop fallback when the loot table returns nothing.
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
 * Luminous soul sand, the glowing surface of the ascended desert. It does not fall.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class LuminousSoulSandBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this once "nortavel:luminoussoulsand" is registered; it is null before that.
	 */
	@ObjectHolder("nortavel:luminoussoulsand")
	public static final Block block = null;
	public LuminousSoulSandBlock(WayThroughDimensionsModElements instance) {
		super(instance, 3009);
	}

	@Override
	public void initElements() {
		// Only a supplier is queued here; the instance is built when the supplier is called.
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block, so it must run after the block is registered.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The function given to func_235838_a_ returns 7 for every state, where the other
			// blocks in this package return 0. The shovel with harvest level 1 is set through
			// Forge's harvestLevel and harvestTool.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h).func_200948_a(5f, 40f).func_235838_a_(s -> 7)
					.harvestLevel(1).harvestTool(ToolType.SHOVEL));
			setRegistryName("luminoussoulsand");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty loot table drops are kept; an empty result yields one stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// This is an immutable single stack, for example one luminous soul sand item when the
			// loot table gives nothing.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
