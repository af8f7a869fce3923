/*
 * Registers a flower-type block and its item, sets the block's client render layer, and adds a
 * cluster generation feature for it to four named biomes. initElements queues suppliers for the
 * block and its item. Forge then fills the static block holder, which the item supplier, the
 * render call and the feature all read. The constructor registers this object on the Forge event
 * bus, so addFeatureToBiomes runs for every loaded biome. The feature it adds places blocks only
 * when the world's dimension key is nortavel:reld or nortavel:vornol.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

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
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.FlowersFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class ReldshroomBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge's object holder injection fills this once a block named nortavel:reldshroom is
	 * registered; it is null before that, so nothing below may read it earlier.
	 */
	@ObjectHolder("nortavel:reldshroom")
	public static final Block block = null;
	public ReldshroomBlock(WayThroughDimensionsModElements instance) {
		super(instance, 125);
		// Without this registration the @SubscribeEvent method below would never receive
		// BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The supplier reads block only when invoked, so it must run after the block queued above
		// has been injected. Called earlier, block.getRegistryName() throws NullPointerException.
		// The item reuses the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Marked client-only so a dedicated server never touches the render classes.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of the four names sets the flag. For example "nortavel:reldedforest" passes,
		// while "minecraft:plains" leaves it false and the method returns with nothing added.
		boolean biomeCriteria = false;
		if (new ResourceLocation("nortavel:reldwasteland").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("nortavel:reldedforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("nortavel:reldinfectedforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("nortavel:relded_vornol_swamp").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// A new anonymous feature instance is built for each matching biome event.
		FlowersFeature feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
			@Override
			public BlockState func_225562_b_(Random generator, BlockPos position, BlockClusterFeatureConfig configuration) {
				// Ignores the random source and the position, so every placed flower is the
				// block's default state.
				return block.func_176223_P();
			}
			public boolean generate(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
				boolean dimensionCriteria = false;
				// The world's key is compared with == against keys built from the two dimension
				// names. Generation in nortavel:vornol goes on, while any other dimension returns
				// false and places nothing.
				RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
				if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("nortavel:reld")))
					dimensionCriteria = true;
				if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("nortavel:vornol")))
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// Calls the parent implementation directly; calling this.func_241855_a here would
				// loop back into generate without end.
				return super.func_241855_a(world, generator, rand, pos, config);
			}
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, IFeatureConfig config) {
				// Throws ClassCastException if it is handed a config of another type.
				return generate(world, generator, rand, pos, (BlockClusterFeatureConfig) config);
			}
		};
		// Each call of this supplier builds a fresh configured feature from the block's default
		// state, the builder value 64, the two placements and the final argument 40.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
				.add(() -> feature.func_225566_b_(
						new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
						.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(40));
	}
	/**
	 * The flower block itself: its drop list falls back to one of itself when the loot table
	 * yields nothing, and it reports PLAINS as its plant type.
	 */
	public static class BlockCustomFlower extends FlowerBlock {
		public  BlockCustomFlower() {
			// The state function s -> 0 returns 0 for every block state.
			super(Effects.field_76443_y, 0,
					AbstractBlock.Properties.func_200945_a(Material.field_151585_k)
							.func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0, 0)
							.func_235838_a_(s -> 0));
			setRegistryName("reldshroom");
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned unchanged; only an empty one is replaced, so []
			// becomes a list holding one stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
		
		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Gives the same answer for every world and position.
			return PlantType.PLAINS;
		}
	}
}
