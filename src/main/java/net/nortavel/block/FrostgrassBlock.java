/*
 * Registers a pickaxe-harvested ground block and its block item in the mod's blocks tab. When its
 * loot yields nothing it drops one frostrock block instead of itself, and it never rejects a plant
 * as soil.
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
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class FrostgrassBlock extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:frostgrass")
	public static final Block block = null;
	public FrostgrassBlock(WayThroughDimensionsModElements instance) {
		super(instance, 160);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(12f, 10f).func_235838_a_(s -> 0).harvestLevel(3).harvestTool(ToolType.PICKAXE).func_200941_a(0.7f));
			setRegistryName("frostgrass");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot-table result is returned as is; only an empty one triggers the
			// fallback.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Uses FrostrockBlock.block, so frostrock must already be registered when drops are
			// computed, or the stack is built from null.
			return Collections.singletonList(new ItemStack(FrostrockBlock.block, 1));
		}

		
		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable seedType) {
			// Returns true for every state, position, face and plant type, so this check never
			// refuses a plant.
			return true;
		}
	}
}
