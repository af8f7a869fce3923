/*
 * Supplies a palm leaves block and its item to the shared elements lists and sets its client
 * render layer once Forge injects the block field. Unlike the wood blocks here, its render type
 * comes from func_228641_d_ and it has no harvest tool. Its empty-drop fallback is
 * Blocks.field_150350_a rather than itself.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class PalmLeavesBlock extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:palmleaves")
	public static final Block block = null;
	public PalmLeavesBlock(WayThroughDimensionsModElements instance) {
		super(instance, 94);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
// Uses func_228641_d_, where the fence, slab, stairs and trapdoor use func_228643_e_.
RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Material.field_151584_j, SoundType.field_185850_c and the 1f, 0f arguments differ
			// from the wood blocks, and no harvestLevel or harvestTool is set.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(1f, 0f).func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("palmleaves");
		}
@Override
public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
	// Returns 16 on every face, twice the 8 used by the palm wood blocks.
	return (int) 16;
}
@Override
public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	if (!dropsOriginal.isEmpty())
		return dropsOriginal;
	// The fallback stack holds Blocks.field_150350_a, not this block, so an empty loot result
	// never yields a leaves item.
	return Collections.singletonList(new ItemStack(Blocks.field_150350_a, (int) (1)));
}
	}

}
