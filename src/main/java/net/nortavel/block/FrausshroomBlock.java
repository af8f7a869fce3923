/*
 * Registers the frausshroom as a flower-type plant block with a matching block item, and sets its
 * client render layer. initElements only queues two suppliers. The block supplier must run first,
 * because the item supplier reads the block field that Forge fills after registration. clientLoad
 * reads the same field on the client. BlockCustomFlower returns itself when its loot table yields
 * nothing and reports the PLAINS plant type.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

/**
 * Mod element for the frausshroom, a small mushroom plant like the reldshroom. Its item is the
 * Gunsword's ammunition: each shot takes one from the inventory.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class FrausshroomBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this once "nortavel:frausshroom" is registered; it is null before that.
	 */
	@ObjectHolder("nortavel:frausshroom")
	public static final Block block = null;
	public FrausshroomBlock(WayThroughDimensionsModElements instance) {
		super(instance, 3008);
	}

	@Override
	public void initElements() {
		// Construction is deferred: no block exists until something calls this supplier from
		// elements.blocks.
		elements.blocks.add(() -> new BlockCustomFlower());
		// The item supplier reads block, so it must run after the block is registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Client-only; client setup comes after the registry events, so block is no longer null when
	 * it is passed to RenderTypeLookup.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// The effect and the int 0 go to FlowerBlock's own constructor, and the function given
			// to func_235838_a_ returns 0 for every state.
			super(Effects.field_76443_y, 0,
					AbstractBlock.Properties.func_200945_a(Material.field_151585_k)
							.func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0, 0)
							.func_235838_a_(s -> 0));
			setRegistryName("frausshroom");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty loot table drops are kept; an empty result yields one stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Collections.singletonList is immutable, so callers cannot add to or change this
			// fallback list.
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Pale dirt and pale grass accept any plant without reading this type, since their
			// canSustainPlant ignores the plantable argument.
			return PlantType.PLAINS;
		}
	}
}
