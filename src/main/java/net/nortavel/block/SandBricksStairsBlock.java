/*
 * Registers a stairs block and its item, and sets a client render layer for the block. The stairs
 * take their base state from a separate Block created inline, which is not queued for registration
 * here. They copy the brick block's -1f and 3600000f values and harvest level 100. A predicate
 * answering false and an override answering true apply to every state and position. Like the other
 * blocks, they drop themselves when the loot table returns nothing.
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
public class SandBricksStairsBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until Forge injects nortavel:sandbricksstairs; both the item supplier and clientLoad
	 * read it afterwards.
	 */
	@ObjectHolder("nortavel:sandbricksstairs")
	public static final Block block = null;
	public SandBricksStairsBlock(WayThroughDimensionsModElements instance) {
		super(instance, 174);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only, so a dedicated server never loads render classes.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// Only the default state of this inline Block is kept, as the stairs' base state.
			super(new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1f, 3600000f)).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
							.func_200947_a(SoundType.field_185851_d).func_200948_a(-1f, 3600000f)
							.func_235838_a_(s -> 0).harvestLevel(100).harvestTool(ToolType.PICKAXE).func_226896_b_()
							.func_235828_a_((bs, ar, pos) -> false));
			setRegistryName("sandbricksstairs");
		}
		
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns true for every state and position, whatever the neighbours are.
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned as is; an empty one becomes one stack of these
			// stairs.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
