/*
 * Supplies a slab block, nortavel:reldbricksslab, and its block item, and gives it a render layer
 * during client setup. Its property chain adds func_226896_b_ and a func_235828_a_ predicate that
 * is false for every state. func_200123_i is overridden to return true for every state and
 * position. When the loot table yields nothing, the number of stacks dropped follows the slab
 * type, so a double slab gives back both halves.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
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
public class ReldBricksSlabBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until Forge fills it after nortavel:reldbricksslab is registered. clientLoad and the
	 * item supplier both read it, so they rely on registration having happened first.
	 */
	@ObjectHolder("nortavel:reldbricksslab")
	public static final Block block = null;

	public ReldBricksSlabBlock(WayThroughDimensionsModElements instance) {
		super(instance, 133);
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
		// Runs only on the client because of @OnlyIn. The block passed here is the holder field,
		// which must already be filled.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(10f, 50f).func_235838_a_(s -> 0).harvestLevel(3).harvestTool(ToolType.PICKAXE)
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("reldbricksslab");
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
			// Worked case: a state whose field_196505_a value is SlabType.DOUBLE gives one stack
			// of 2, and BOTTOM or TOP gives a stack of 1.
			return Collections.singletonList(
					new ItemStack(this, (int) (state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1)));
		}
	}
}
