/*
 * Builds and registers a forested biome with pale grass over pale dirt and trees of pale logs
 * topped with palewood leaves, plus three tree decorators that place palewood leaves where their
 * base classes would put vines or pods. Construction hooks a handler onto the mod event bus. The
 * biome registry event then has the handler assemble ambience, surface, trees, default feature
 * sets and one creature spawner into a Biome, keep it in the static field and register it. Each
 * decorator class names and registers its own decorator type in a static block, which runs when
 * the handler first uses that class.
 */
package net.nortavel.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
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
import net.nortavel.block.PaleDirtBlock;
import net.nortavel.block.PaleGrassBlockBlock;
import net.nortavel.block.PaleLogBlock;
import net.nortavel.block.PalewoodLeavesBlock;

@WayThroughDimensionsModElements.ModElement.Tag
public class PaleForestBiome extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until the handler first runs; once set, it both blocks a rebuild and exposes the
	 * registered biome to other code.
	 */
	public static Biome biome;

	/**
	 * The handler has to be on the mod event bus before the biome registry event fires, or
	 * registerBiomes never runs and the field stays null.
	 */
	public PaleForestBiome(WayThroughDimensionsModElements instance) {
		super(instance, 1234);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Guards against building and registering a second Biome if the event arrives again.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-2500128).func_235246_b_(-15978370).func_235248_c_(-15978370)
						.func_242539_d(-2500128).func_242540_e(-12620704).func_242541_f(-12620704).func_235238_a_();
				// PaleGrassBlockBlock.block and PaleDirtBlock.block must already be set when this
				// runs, because calling a method on a null static field throws.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(PaleGrassBlockBlock.block.func_176223_P(), PaleDirtBlock.block.func_176223_P(),
										PaleDirtBlock.block.func_176223_P())));
				// The trunk placer's 20, 2, 0 give trunks 20 to 22 blocks tall. The surface
				// placement tries 40 trees per chunk, plus one more with chance 0.1. Naming the
				// decorator instances here loads their classes, so their types are registered by
				// this point.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_.func_225566_b_(new BaseTreeFeatureConfig.Builder(
								new SimpleBlockStateProvider(PaleLogBlock.block.func_176223_P()),
								new SimpleBlockStateProvider(PalewoodLeavesBlock.block.func_176223_P()),
								new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
								new StraightTrunkPlacer(20, 2, 0), new TwoLayerFeature(1, 0, 1))
										.func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance,
												new CustomCocoaTreeDecorator()))
										.func_236701_a_(0).func_225568_b_())
								.func_227228_a_(Features.Placements.field_244001_l)
								.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(40, 0.1F, 1))));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Adds one creature spawner with weight 15 and group sizes from 1 to 15 for
				// EntityType.field_200725_aD.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 15, 1, 15));
				// Unlike the desert biome, this one sets RainType.RAIN. Effects, spawns and
				// generation settings are all fixed into the Biome by this final build call.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F).func_205420_b(0.1F)
						.func_205414_c(0.4F).func_205417_d(0.5F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The full id is nortavel:paleforest, and renaming it registers a
				// different biome.
				event.getRegistry().register(biome.setRegistryName("nortavel:"+"paleforest"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		
	}
	
	/**
	 * Leaf vine decorator that places palewood leaves instead; its unit codec always decodes to
	 * the one shared instance.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();

		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		/**
		 * Built after instance and codec in textual order. The static block then registers it
		 * under paleforest_lvtd, a name kept apart from the desert biome's decorator types.
		 */
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("paleforest_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		/**
		 * Leaves the given property unused and passes the palewood leaves state, with the same
		 * position, placed set and bounds, to the inherited helper.
		 */
		protected void func_227424_a_(IWorldWriter writer, BlockPos pos, BooleanProperty property, Set<BlockPos> placed, MutableBoundingBox bounds) {
			func_227423_a_(writer, pos, PalewoodLeavesBlock.block.func_176223_P(), placed, bounds);
		}
	}
	/**
	 * Trunk vine decorator with the same palewood leaves substitution, registered separately as
	 * paleforest_tvtd.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();

		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("paleforest_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		protected void func_227424_a_(IWorldWriter writer, BlockPos pos, BooleanProperty property, Set<BlockPos> placed, MutableBoundingBox bounds) {
			func_227423_a_(writer, pos, PalewoodLeavesBlock.block.func_176223_P(), placed, bounds);
		}
	}

	/**
	 * The feature list receives a newly built object, while decoding yields the static instance.
	 * Both carry 0.2, so they behave the same.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();

		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("paleforest_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		/**
		 * The override below checks its own literal 0.2F rather than reading this value back, so
		 * editing this argument alone has no effect on how often it runs.
		 */
		public CustomCocoaTreeDecorator() {
			super(0.2F);
		}
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		// Places blocks on free sides of the lowest trunk positions, like cocoa pods
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> positions, List<BlockPos> leaves, Set<BlockPos> placed, MutableBoundingBox bounds) {
			// Continues for roughly 20 percent of trees, since nextFloat returns values from 0 up
			// to but not including 1.
			if (!(random.nextFloat() >= 0.2F)) {
				// An empty positions list makes get(0) throw, so callers must pass at least one
				// trunk position.
				int i = positions.get(0).func_177956_o();
				// Keeps every position at most 2 above the first one's value. For example, with a
				// first value of 70, positions at 72 pass and positions at 73 are dropped.
				positions.stream().filter((pos) -> {
					return pos.func_177956_o() - i <= 2;
				}).forEach((trunkPos) -> {
					for(Direction direction : Direction.Plane.HORIZONTAL) {
						// Each horizontal side gets its own roll at 0.25, so a trunk block
						// averages about one placed block when its neighbours all qualify.
						if (random.nextFloat() <= 0.25F) {
							Direction direction1 = direction.func_176734_d();
							BlockPos blockpos = trunkPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							// A side that fails Feature.func_236297_b_ gets nothing, even if its
							// 0.25 roll succeeded.
							if (Feature.func_236297_b_(world, blockpos)) {
								// Places palewood leaves here, the same block the other two
								// decorators use, so every decoration on these trees is leaves.
								BlockState blockstate = PalewoodLeavesBlock.block.func_176223_P();
								func_227423_a_(world, blockpos, blockstate, placed, bounds);
							}
						}
					}

				});
			}
		}
	}
}
