/*
 * Builds a second custom biome on the same pattern as the infected forest, with its own three tree
 * decorators. The constructor attaches a handler to the mod event bus. On the biome registry
 * event, the handler builds the biome once, stores it in the static field and registers it. Here
 * the surface layers, the tree trunk and the decorator-placed block all use ReldrockBlock. The
 * tree's foliage provider uses the same block state that the vine overrides write.
 */
package net.nortavel.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.audio.BackgroundMusicSelector;
import net.minecraft.entity.EntityClassification;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.block.ReldrockBlock;
import net.nortavel.entity.ReldGolemEntity;

@WayThroughDimensionsModElements.ModElement.Tag
public class ReldWastelandBiome extends WayThroughDimensionsModElements.ModElement {

	/**
	 * Null until the first registry event. Once set, it makes the handler return early on any
	 * later firing.
	 */
	public static Biome biome;

	public ReldWastelandBiome(WayThroughDimensionsModElements instance) {
		super(instance, 1582);
		// Registry events arrive on the mod bus; the @SubscribeEvent method is found through this
		// handler instance.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Without this guard, a repeated event would build and register a second biome under
			// the same name.
			if (biome != null)
				return;
			// Same literals and music lookup as the infected forest. The sound is fetched by name
			// when the event runs.
			BiomeAmbience ambience = new BiomeAmbience.Builder().func_235239_a_(-13750717).func_235246_b_(-14995102).func_235248_c_(-14995102)
					.func_242539_d(-13750717).func_242540_e(-10986938).func_242541_f(-10986938)
					.func_235240_a_(new BackgroundMusicSelector(
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nortavel:reld_theme")), 12000, 24000, true))
					.func_235238_a_();

			// All three surface arguments are ReldrockBlock's default state, where the infected
			// forest puts ReldiumBlock in the first slot.
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(ReldrockBlock.block.func_176223_P(),
							ReldrockBlock.block.func_176223_P(), ReldrockBlock.block.func_176223_P())));
			// The trunk is ReldrockBlock and the foliage provider uses the block state the vine
			// overrides write. StraightTrunkPlacer gets 6 here, against 10 in the infected forest.
			// AtSurfaceWithExtraConfig gets 50, against 25 there. Listing the decorator instances
			// is what triggers their class initialisation and type registration.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_236291_c_
					.func_225566_b_(
							(new BaseTreeFeatureConfig
									.Builder(new SimpleBlockStateProvider(ReldrockBlock.block.func_176223_P()),
											new SimpleBlockStateProvider(Blocks.field_150350_a.func_176223_P()),
											new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
											new StraightTrunkPlacer(6, 2, 0), new TwoLayerFeature(1, 0, 1)))
													.func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance,
															CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
													.func_236701_a_(0).func_225568_b_())
					.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f
							.func_227446_a_(new AtSurfaceWithExtraConfig(50, 0.1F, 1))));

			// The same three helpers as the infected forest add to this builder after the tree.
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);

			// One ReldGolemEntity entry under CREATURE, with the same arguments as the infected
			// forest.
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
					new MobSpawnInfo.Spawners(ReldGolemEntity.entity, 15, 1, 15));

			// Both builders are finished here; later changes to them do not reach the biome.
			Biome.Builder biomeBuilder = new Biome.Builder().func_205415_a(Biome.RainType.SNOW).func_205419_a(Biome.Category.NONE)
					.func_205421_a(0.1F).func_205420_b(0.1F).func_205414_c(-0.2F).func_205417_d(0.5F).func_235097_a_(ambience)
					.func_242458_a(mobSpawnInfo.func_242577_b())
					.func_242457_a(biomeGenerationSettings.func_242508_a());
			// The field is assigned before registration, so any later event stops at the guard.
			biome = biomeBuilder.func_242455_a();
			// This name must differ from "nortavel:reldinfectedforest", which goes into the same
			// registry.
			event.getRegistry().register(biome.setRegistryName("nortavel:reldwasteland"));
		}
	}

	/**
	 * Common setup has nothing to do; everything happens in the registry event.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Replaces leaf vines with the state written in func_227424_a_; the tree config uses only this
	 * singleton.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Codec.unit always decodes to the singleton, whatever data it is given.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return CustomLeaveVineTreeDecorator.instance;
		});
		/**
		 * Built after instance and codec because of textual initialisation order, then registered
		 * by the static block.
		 */
		public static TreeDecoratorType treeDecoratorType = new TreeDecoratorType(CustomLeaveVineTreeDecorator.codec);

		static {
			// The prefix keeps these names apart from the infected forest's decorators in the
			// shared TREE_DECORATOR_TYPES registry.
			treeDecoratorType.setRegistryName("reldwasteland_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(treeDecoratorType);
		}

		/**
		 * Returns the type registered above, not the parent's.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return treeDecoratorType;
		}

		// Places air where vines would go
		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty direction, Set<BlockPos> logPositions,
				MutableBoundingBox boundingBox) {
			// Only the written state differs from the parent; logPositions and boundingBox are
			// passed on unchanged.
			func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), logPositions, boundingBox);
		}
	}

	/**
	 * Same pattern as the leaf-vine class, applied to the trunk-vine parent.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return CustomTrunkVineTreeDecorator.instance;
		});
		public static TreeDecoratorType treeDecoratorType = new TreeDecoratorType(CustomTrunkVineTreeDecorator.codec);

		static {
			treeDecoratorType.setRegistryName("reldwasteland_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(treeDecoratorType);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return treeDecoratorType;
		}

		// Places air where vines would go
		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty direction, Set<BlockPos> logPositions,
				MutableBoundingBox boundingBox) {
			func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), logPositions, boundingBox);
		}
	}

	/**
	 * Same algorithm as the infected forest's tumor decorator, but it writes ReldrockBlock beside
	 * the lower trunk.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return CustomCocoaTreeDecorator.instance;
		});
		public static TreeDecoratorType treeDecoratorType = new TreeDecoratorType(CustomCocoaTreeDecorator.codec);

		static {
			treeDecoratorType.setRegistryName("reldwasteland_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(treeDecoratorType);
		}

		public CustomCocoaTreeDecorator() {
			// The override below does not use this value; it rolls against its own 0.2F literal.
			super(0.2F);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return treeDecoratorType;
		}

		@Override
		public void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> trunkPositions, List<BlockPos> leafPositions,
				Set<BlockPos> changedPositions, MutableBoundingBox boundingBox) {
			// When nextFloat is 0.2 or above, which is about 80% of trees, nothing is written.
			if (rand.nextFloat() >= 0.2F) {
			} else {
				// An empty trunk list makes get(0) throw.
				int baseY = trunkPositions.get(0).func_177956_o();
				trunkPositions.stream().filter(pos -> {
					// Only logs at most 2 above the first trunk position qualify: with baseY 70,
					// those at 70, 71 and 72.
					return pos.func_177956_o() - baseY <= 2;
				}).forEach(trunkPos -> {
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// Each qualifying log gets four independent 25% rolls, one per horizontal
						// direction.
						if (rand.nextFloat() <= 0.25F) {
							Direction opposite = direction.func_176734_d();
							// Targets the neighbour opposite the rolled direction, at the log's
							// own height.
							BlockPos blockpos = trunkPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
							if (Feature.func_236297_b_(world, blockpos)) {
								// This is the same block as the trunk, so each success places rock
								// rather than a separate decoration block.
								BlockState blockState = ReldrockBlock.block.func_176223_P();
								func_227423_a_(world, blockpos, blockState, changedPositions, boundingBox);
							}
						}
					}
				});
			}
		}
	}
}
