/*
 * Supplies a palewood trapdoor block and its item to the shared elements lists, with the same
 * lifecycle as the stairs element. Forge fills the static block field after registration, then the
 * item supplier and the client-only render-layer call read it. CustomBlock returns the
 * loot-context drops, or one trapdoor when that list is empty.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.TrapDoorBlock;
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
public class PalewoodTrapdoorBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Injected by Forge once "nortavel:palewoodtrapdoor" is registered, and null before that.
	 */
	@ObjectHolder("nortavel:palewoodtrapdoor")
	public static final Block block = null;
	public PalewoodTrapdoorBlock(WayThroughDimensionsModElements instance) {
		super(instance, 235);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Deferred so block is read after injection; if it were called earlier,
		// block.getRegistryName() would throw a NullPointerException.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
// Runs only on the client side, where the render layer is set for the injected block.
RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends TrapDoorBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
					.func_200947_a(SoundType.field_185848_a).func_200948_a(10f, 55f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.AXE).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("palewoodtrapdoor");
		}
@Override
public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
	// Answers true for every state, reader and position; the arguments are ignored.
	return true;
}
@Override
public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	// Example: an empty loot result yields a list holding one trapdoor, and any non-empty result
	// is returned unchanged.
	if (!dropsOriginal.isEmpty())
		return dropsOriginal;
	return Collections.singletonList(new ItemStack(this, (int) (1)));
}
	}

}
