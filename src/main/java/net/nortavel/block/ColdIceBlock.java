/*
 * Adds the Cold ice block and its item to the mod's element lists. CustomBlock needs a pickaxe of
 * level 1, passes 0.98 to func_200941_a, and drops one of itself when its loot table yields
 * nothing.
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
 * Cold ice, which the frozen hills' ice trees are built of.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class ColdIceBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this once "nortavel:coldice" is registered; it is null before that.
	 */
	@ObjectHolder("nortavel:coldice")
	public static final Block block = null;
	public ColdIceBlock(WayThroughDimensionsModElements instance) {
		// Sort id 3003, after Arcanir grass and before Desecrated soul sand.
		super(instance, 3003);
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
			// Among these blocks only Cold ice calls func_200941_a; its harvest level is 1 with a
			// pickaxe, lower than the level-3 stones.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151598_x).func_200947_a(SoundType.field_185853_f).func_200948_a(3f, 40f).func_235838_a_(s -> 0).func_200941_a(0.98f)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE));
			// Must match the ObjectHolder path above, or block stays null and building the item
			// fails.
			setRegistryName("coldice");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty loot table drops are kept; an empty result yields one stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// A new list on each call, holding one item of this block.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
