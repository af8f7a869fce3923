/*
 * Supplies a stairs block, nortavel:reldbricksstairs, and its block item, and during client setup
 * applies the same render-layer call used for the slab. The constructor gives StairsBlock a base
 * state taken from a separate Block. That Block shares the stairs' Material and func_200948_a
 * values but has none of its sound, harvest or other settings. func_200123_i returns true for
 * every state and position, and an empty loot result falls back to one stack of the stairs.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class ReldBricksStairsBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this with nortavel:reldbricksstairs once it is registered. clientLoad and the
	 * item supplier both read it, and they would get null if they ran earlier.
	 */
	@ObjectHolder("nortavel:reldbricksstairs")
	public static final Block block = null;

	public ReldBricksStairsBlock(WayThroughDimensionsModElements instance) {
		super(instance, 134);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// This base Block is created inline and is not added to elements.blocks, so it is
			// never registered through this element; only its default state is kept by the stairs.
			super(new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(10f, 50f)).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(10f, 50f).func_235838_a_(s -> 0).harvestLevel(3).harvestTool(ToolType.PICKAXE)
							.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("reldbricksstairs");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Stairs have no double form, so the fallback count stays at 1, unlike the slab.
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
