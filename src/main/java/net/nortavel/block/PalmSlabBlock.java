/*
 * Supplies a palm slab block and its item to the shared elements lists and sets its client render
 * layer once Forge injects the block field. CustomBlock extends SlabBlock, so its state carries
 * the slab type under field_196505_a. The drop fallback reads that type to return one or two
 * slabs.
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
public class PalmSlabBlock extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:palmslab")
	public static final Block block = null;
	public PalmSlabBlock(WayThroughDimensionsModElements instance) {
		super(instance, 91);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block lazily, after Forge has injected it; an earlier call would hit null.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
// Client-only, using the same func_228643_e_ render type as the fence, stairs and trapdoor.
RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
					.func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.AXE).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("palmslab");
		}
@Override
public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
	// Always true, independent of the slab type or position.
	return true;
}
@Override
public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
	// Returns 8 per face, matching the other palm wood blocks.
	return (int) 8;
}
@Override
public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	// Loot-context drops take precedence; the count logic below runs only for an empty list.
	if (!dropsOriginal.isEmpty())
		return dropsOriginal;
	// Example: a DOUBLE slab with no loot-context drops gives one stack of 2, while TOP or BOTTOM
	// gives a stack of 1.
	return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
}
	}

}
