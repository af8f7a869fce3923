/*
 * Adds the Fraus dirt block and its item to the mod's element lists, and sends each random tick of
 * a placed block to FrausDirtUpdateTickProcedure. The tick puts the block's coordinates and world
 * into a map with string keys, and that map is all the procedure receives. Like Arcanir dirt, it
 * accepts any plant and drops one of itself when its loot table yields nothing.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;
import net.nortavel.procedures.FrausDirtUpdateTickProcedure;

/**
 * Fraus dirt, the filler under Fraus grass. It ticks randomly, and each tick may turn it
 * into Fraus grass (FrausDirtUpdateTickProcedure).
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class FrausDirtBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this once "nortavel:frausdirt" is registered; it is null before that.
	 */
	@ObjectHolder("nortavel:frausdirt")
	public static final Block block = null;
	public FrausDirtBlock(WayThroughDimensionsModElements instance) {
		// Sort id 3006, after Forgerock and before Fraus grass.
		super(instance, 3006);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block, so it must run after the block is registered.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// A shovel at harvest level 1; the chain matches Arcanir dirt, including the
			// random-tick setting the tick method needs.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(3f, 40f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.SHOVEL).func_200944_c());
			// Must match the ObjectHolder path above, or the item supplier reads a null block.
			setRegistryName("frausdirt");
		}

		/**
		 * Accepts every plant on every face.
		 */
		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty loot table drops are kept; an empty result yields one stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Random ticks (func_200944_c above) come here; the procedure gets the position as
		 * boxed Integers and the world.
		 */
		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// The base tick runs first, then the procedure, both on the server world passed in.
			super.func_225534_a_(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// A new map is built for each tick and is not kept. For example, a block at (-40, 70,
			// 8) passes x=-40, y=70 and z=8 under these keys.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			// Whether and how the block changes is decided inside the procedure; this method only
			// hands it the map.
			FrausDirtUpdateTickProcedure.executeProcedure($_dependencies);
		}
	}
}
