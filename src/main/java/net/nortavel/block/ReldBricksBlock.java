/*
 * Supplies a plain solid block, nortavel:reldbricks, and its block item to the shared element
 * lists, with no world generation or event subscription. Its loot method returns the loot table's
 * result when that is non-empty, and otherwise a single stack of the block itself, so breaking it
 * always gives some item.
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
public class ReldBricksBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this once nortavel:reldbricks is registered, and it is null before that. The
	 * item supplier below reads it, so that supplier must run after block registration.
	 */
	@ObjectHolder("nortavel:reldbricks")
	public static final Block block = null;

	public ReldBricksBlock(WayThroughDimensionsModElements instance) {
		super(instance, 130);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(10f, 50f).func_235838_a_(s -> 0).harvestLevel(3).harvestTool(ToolType.PICKAXE));
			setRegistryName("reldbricks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback drops the block itself, count 1, so an empty loot table still gives the
			// block back.
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
