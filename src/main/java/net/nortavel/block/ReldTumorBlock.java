/*
 * Registers the "reldtumor" block and its BlockItem in the WTDBlocksItemGroup tab, and forwards
 * one of the block's player callbacks to a procedure. initElements queues one supplier for the
 * block and one for the item. The item supplier reads the static block field, so it can only work
 * after Forge has filled that field from the registry. When the inherited loot list is empty, the
 * block drops one of itself instead.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;
import net.nortavel.procedures.ReldTumorPlayerStartsToDestroyProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class ReldTumorBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this from the registry entry "nortavel:reldtumor"; it stays null
	 * until that block is registered.
	 */
	@ObjectHolder("nortavel:reldtumor")
	public static final Block block = null;
	public ReldTumorBlock(WayThroughDimensionsModElements instance) {
		super(instance, 121);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier dereferences block, which is null until the block from the supplier above
		// is registered and injected, so running it earlier throws a NullPointerException.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185850_c).func_200948_a(10f, 55f).func_235838_a_(s -> 7)
					.harvestLevel(1).harvestTool(ToolType.AXE));
			setRegistryName("reldtumor");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any non-empty inherited loot list is returned unchanged; only an empty one is
			// replaced by a single stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
		@Override
		public void func_196270_a(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity) {
			super.func_196270_a(blockstate, world, pos, entity);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ReldTumorPlayerStartsToDestroyProcedure.executeProcedure($_dependencies);
		}
	}
}
