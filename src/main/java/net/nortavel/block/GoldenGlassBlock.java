/*
 * Registers a pickaxe-harvested block with its block item in the blocks tab and, on the client,
 * assigns it a non-default render layer during setup. When the loot table produces nothing,
 * breaking it drops a golden glass shard item rather than the block.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.GoldenGlassShardItem;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class GoldenGlassBlock extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:golden_glass")
	public static final Block block = null;
	public GoldenGlassBlock(WayThroughDimensionsModElements instance) {
		super(instance, 175);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only; the render type chosen here controls how the block's texture is drawn.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(8f, 45f)
					.func_235838_a_(s -> 0).harvestLevel(6).harvestTool(ToolType.PICKAXE));
			setRegistryName("golden_glass");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Returns the loot-table drops when there are any; otherwise returns one stack of the
			// shard from GoldenGlassShardItem.block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(GoldenGlassShardItem.block, 1));
		}

	}
}
