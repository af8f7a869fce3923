/*
 * Registers the pale wood leaves block and its item, and gives the block a client render layer.
 * The block, item and render code all go through the static block field, which Forge fills after
 * registration, so the item supplier and clientLoad depend on the block being registered first.
 * The block settings and drop fallback are the same as MysteriousLeavesBlock's; only the registry
 * name and element number differ.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

/**
 * Leaves of the pale trees, also hung as vines by the pale tree decorators.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class PalewoodLeavesBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this once "nortavel:palewoodleaves" is registered; it is null before that.
	 */
	@ObjectHolder("nortavel:palewoodleaves")
	public static final Block block = null;
	public PalewoodLeavesBlock(WayThroughDimensionsModElements instance) {
		super(instance, 3016);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block, so it must run after the block is registered.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client setup comes after the registry events, so block is already set when this runs.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The predicate passed to func_235828_a_ is false for every state, reader and
			// position, the same as for the Arcanir leaves.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(1.25f, 1f).func_235838_a_(s -> 0)
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("palewoodleaves");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty loot table drops are kept; an empty result yields one stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Immutable one-item list, used only when the loot table returns nothing.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
