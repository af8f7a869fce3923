/*
 * Supplies a palm fence block and its item, added to the shared elements lists and given a client
 * render layer once Forge injects the block field. CustomBlock decides, from the neighbour state
 * and face, whether the fence joins it. It burns with flammability 8 on every face and drops one
 * of itself when the loot context yields nothing.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class PalmFenceBlock extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:palmfence")
	public static final Block block = null;
	public PalmFenceBlock(WayThroughDimensionsModElements instance) {
		super(instance, 92);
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
RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			// func_235838_a_ gets a function that returns 0 for any state, and func_235828_a_ gets
			// a predicate that is false for any state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
					.func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.AXE).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("palmfence");
		}
@Override
public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
	// flag holds when the neighbour is a FenceBlock whose func_185904_a() equals this block's
	// field_149764_J.
	boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
	boolean flag1 = state.func_177230_c()instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
	// && binds tighter than ||, so this reads (!func_220073_a(...) && checkattach) || flag ||
	// flag1. A matching fence, or a gate accepted by func_220253_a for this face, connects even
	// when checkattach is false; otherwise checkattach must be true and func_220073_a false.
	return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
}
@Override
public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
	return true;
}
@Override
public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
	// The same 8 is returned for every face and position.
	return (int) 8;
}
@Override
public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	if (!dropsOriginal.isEmpty())
		return dropsOriginal;
	// Fallback of one fence item, used only when the loot context returns an empty list.
	return Collections.singletonList(new ItemStack(this, (int) (1)));
}
	}

}
