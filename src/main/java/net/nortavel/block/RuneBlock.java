/*
 * Queues a plain block and its block item for registration in the WTDBlocksItemGroup tab. The
 * block needs a pickaxe at harvest level 3, takes 10f and 100f through func_200948_a, and drops
 * itself when its loot table returns nothing. The item supplier reads the static holder, so it
 * depends on Forge having injected the block first.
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
public class RuneBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as nortavel:rune; the item supplier must not
	 * run before that.
	 */
	@ObjectHolder("nortavel:rune")
	public static final Block block = null;
	public RuneBlock(WayThroughDimensionsModElements instance) {
		super(instance, 117);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Unlike its siblings, the state function here returns 2 instead of 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(SoundType.field_185851_d).func_200948_a(10f, 100f)
					.func_235838_a_(s -> 2).harvestLevel(3).harvestTool(ToolType.PICKAXE));
			setRegistryName("rune");
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A loot-table result is used whenever it has any entries; only an empty list falls
			// back to one stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
