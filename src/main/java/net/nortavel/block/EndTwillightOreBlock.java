/*
 * Defines an ore block whose fallback drop is TwilightStoneItem.block and adds it as an ore
 * feature to every biome. Placement is gated to a single dimension. The constructor registers on
 * the Forge event bus so addFeatureToBiomes runs for each BiomeLoadingEvent. No biome name is
 * checked; the only filters are the dimension test in the OreFeature subclass and the block test
 * in the rule.
 */
package net.nortavel.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockMatchRuleTest;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.TwilightStoneItem;
import net.nortavel.itemgroup.WTDBlocksItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class EndTwillightOreBlock extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until Forge fills it from nortavel:endtwillightore; the feature supplier and item
	 * supplier both depend on it being set.
	 */
	@ObjectHolder("nortavel:endtwillightore")
	public static final Block block = null;
	public EndTwillightOreBlock(WayThroughDimensionsModElements instance) {
		super(instance, 112);
		// Without this, addFeatureToBiomes never receives events and the ore is never added.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WTDBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Unlike the other blocks built this way, no harvestTool or harvestLevel is set. The
			// func_235838_a_ lambda yields 1 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(10f, 55f).func_235838_a_(s -> 1));
			setRegistryName("endtwillightore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback is TwilightStoneItem.block, not this block, so an empty loot result
			// yields one of that item instead.
			return Collections.singletonList(new ItemStack(TwilightStoneItem.block, (int) (1)));
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The supplier is added for every biome without any check. Each call builds a fresh
		// ConfiguredFeature and reads block at that moment.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(()-> (ConfiguredFeature) ((ConfiguredFeature) ((ConfiguredFeature)
			new OreFeature(OreFeatureConfig.field_236566_a_){
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos,
						OreFeatureConfig config) {
					RegistryKey dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// Reference comparison against World.field_234920_i_. In any other dimension
					// the method returns false without calling super.
					if (dimensionType == World.field_234920_i_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;

					return super.func_241855_a(world, generator, rand, pos, config);
				}
			}.func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(Blocks.field_150377_bs.func_176223_P().func_177230_c()) {
				// Accepts a state only when its block is Blocks.field_150377_bs; the Random is
				// ignored.
				public boolean func_215181_a(BlockState blockAt, Random random) {
					boolean blockCriteria = false;
					if (blockAt.func_177230_c() == Blocks.field_150377_bs.func_176223_P().func_177230_c())
						blockCriteria = true;
					return blockCriteria;
				}

				@Override
				protected IRuleTestType<?> func_215180_a() {
					return IRuleTestType.field_214912_c;
				}
			}, block.func_176223_P(), 16)).func_242733_d(256)).func_242728_a()).func_242731_b(10));
	}
}
