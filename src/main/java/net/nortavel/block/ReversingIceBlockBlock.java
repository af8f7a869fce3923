/*
 * Registers one plain block and its block item in the WTDBlocksItemGroup tab. The block needs a
 * pickaxe at harvest level 1 and drops itself when its loot table yields nothing. initElements
 * only queues suppliers. The item supplier reads the static holder, which Forge fills after the
 * block is registered.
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
public class ReversingIceBlockBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until Forge injects the registered nortavel:reversingiceblock; the item supplier below
	 * depends on that having happened.
	 */
	@ObjectHolder("nortavel:reversingiceblock")
	public static final Block block = null;
	public ReversingIceBlockBlock(WayThroughDimensionsModElements instance) {
		super(instance, 163);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// s -> 0 yields 0 for every state, and 0.1f goes to func_200941_a along with these
			// properties.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151598_x)
					.func_200947_a(SoundType.field_185853_f).func_200948_a(5f, 40f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_200941_a(0.1f));
			setRegistryName("reversingiceblock");
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot-table drops are kept as they are; only an empty result is replaced by a single
			// stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
