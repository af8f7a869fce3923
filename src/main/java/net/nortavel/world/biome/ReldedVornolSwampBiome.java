/*
 * Builds and registers the nortavel:relded_vornol_swamp biome on the mod bus's Biome registry
 * event, using the same handler, static-field and decorator-registration flow as the forest biome
 * but with its own settings. The constructor subscribes BiomeRegisterHandler. That handler
 * assembles the ambience, surface, two vegetal features, vanilla feature sets and two creature
 * spawners, then stores and registers the Biome. The three nested decorators register their
 * TreeDecoratorType from static initializers when first touched during that build. Two of them
 * forward ReldedVornolwoodLogBlock or ReldTumorBlock states to the inherited func_227423_a_.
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
import net.minecraft.util.SoundEvent;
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
import net.minecraft.world.gen.placement.NoiseDependant;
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
import net.nortavel.block.ReldTumorBlock;
import net.nortavel.block.ReldedGrassBlock;
import net.nortavel.block.ReldedVornolwoodLogBlock;
import net.nortavel.entity.EntieEntity;
import net.nortavel.entity.ReldedSteveEntity;

@WayThroughDimensionsModElements.ModElement.Tag
public class ReldedVornolSwampBiome extends WayThroughDimensionsModElements.ModElement {

	/**
	 * Stays null until the handler has built the biome. The handler checks it so that a repeated
	 * event does not build or register a second Biome.
	 */
	public static Biome biome;

	public ReldedVornolSwampBiome(WayThroughDimensionsModElements instance) {
		super(instance, 1885);
		// Without this subscription registerBiomes never runs and biome stays null.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {

	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Only the first Register<Biome> event does any work; later ones find biome set and
			// return.
			if (biome == null) {
				// The integers are packed colour values passed through unchanged. The music
				// selector reuses nortavel:reld_theme, waits between 12000 and 24000, and with
				// true replaces music already playing.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-14607054).func_235246_b_(-13682377).func_235248_c_(-13682377)
						.func_242539_d(-14607054).func_242540_e(-13754510).func_242541_f(-13754510).func_235240_a_(
								new BackgroundMusicSelector(
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nortavel:reld_theme")), 12000, 24000, true))
						.func_235238_a_();
				// ReldedGrassBlock's state fills the top slot, and the Blocks.field_150346_d state
				// fills both the under and underwater slots.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(ReldedGrassBlock.block.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
				// The tree uses the ReldedVornolwoodLogBlock state for trunks and a
				// Blocks.field_150350_a state as its leaf provider. The straight trunk placer has
				// base height 11 with random parts 2 and 0. Placement allows 35 attempts per chunk
				// plus a 0.1 chance of 1 extra, and listing the decorators here triggers their
				// registration.
				biomeGenerationSettings
						.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
								Feature.field_236291_c_.func_225566_b_(new BaseTreeFeatureConfig
										.Builder(new SimpleBlockStateProvider(ReldedVornolwoodLogBlock.block.func_176223_P()),
												new SimpleBlockStateProvider(Blocks.field_150350_a.func_176223_P()),
												new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3), new StraightTrunkPlacer(11, 2, 0),
												new TwoLayerFeature(1, 0, 1))
										.func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
										.func_236701_a_(0).func_225568_b_())
								.func_227228_a_(Features.Placements.field_244001_l)
								.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(35, 0.1F, 1))));
				// A second vegetal feature is placed by noise: 5 placements where the noise is
				// below -0.8 and 256 where it is above.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
						.func_227228_a_(Features.Placements.field_244002_m)
						.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 256))));
				// The vanilla sets are added to the same builder and must come before
				// func_242508_a in the Biome build below.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243755_o(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243702_P(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Two CREATURE spawners with equal weight 20 and a group size fixed at 4, since
				// minimum and maximum are both 4.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(ReldedSteveEntity.entity, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(EntieEntity.entity, 20, 4, 4));
				// Fixes rain precipitation and Category.NONE. The biome is stored in the field
				// before it is registered.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1f).func_205420_b(0.1f)
						.func_205414_c(0.3f).func_205417_d(1f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// Registers the stored object under nortavel:relded_vornol_swamp.
				event.getRegistry().register(biome.setRegistryName("nortavel:relded_vornol_swamp"));
			}
		}
	}

	/**
	 * Singleton leaf decorator whose type is registered as relded_vornol_swamp_lvtd the first time
	 * the class is initialized.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Codec.unit encodes nothing and decodes back to the shared instance every time.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			// The static block runs after the three fields above are assigned in declaration
			// order, so decoratorType is never null here.
			decoratorType.setRegistryName("relded_vornol_swamp_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}
		/**
		 * Links this decorator to the type registered in the static block.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}
		protected void func_227424_a_(IWorldWriter reader, BlockPos pos, BooleanProperty blockstate, Set<BlockPos> decoratedLogPositions,
				MutableBoundingBox boundingBox) {
			// Unlike the forest version, this passes the ReldedVornolwoodLogBlock state to
			// func_227423_a_ in place of anything derived from the BooleanProperty argument.
			this.func_227423_a_(reader, pos, ReldedVornolwoodLogBlock.block.func_176223_P(), decoratedLogPositions, boundingBox);
		}
	}
	/**
	 * Trunk decorator registered as relded_vornol_swamp_tvtd. Like the leaf decorator, its
	 * func_227424_a_ override forwards the ReldedVornolwoodLogBlock state.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("relded_vornol_swamp_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}
		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}
		protected void func_227424_a_(IWorldWriter reader, BlockPos pos, BooleanProperty blockstate, Set<BlockPos> decoratedLogPositions,
				MutableBoundingBox boundingBox) {
			this.func_227423_a_(reader, pos, ReldedVornolwoodLogBlock.block.func_176223_P(), decoratedLogPositions, boundingBox);
		}
	}
	/**
	 * Replaces the inherited func_225576_a_. The 0.2 given to the superclass constructor is
	 * separate from the 0.2 gate used inside that method.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("relded_vornol_swamp_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}
		public CustomCocoaTreeDecorator() {
			super(0.2f);
		}
		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}
		@Override
		public void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> logPositons, List<BlockPos> leavePositions, Set<BlockPos> decoratedPositions,
				MutableBoundingBox box) {
			// Roughly four out of five calls stop here, whenever nextFloat is 0.2 or more.
			if (rand.nextFloat() >= 0.2F)
				return;
			// An empty logPositons makes List.get(0) throw IndexOutOfBoundsException. The filter
			// keeps positions whose func_177956_o value exceeds i by at most 2. With i = 70,
			// values 70 to 72 pass, along with any value below 70.
			int i = logPositons.get(0).func_177956_o();
			logPositons.stream().filter((logPos) -> {
				return logPos.func_177956_o() - i <= 2;
			}).forEach((logPos) -> {
				for (Direction direction : Direction.Plane.HORIZONTAL) {
					// Every horizontal direction gets its own 0.25 roll, so a single log can yield
					// zero to several targets.
					if (rand.nextFloat() <= 0.25F) {
						Direction direction1 = direction.func_176734_d();
						// The offset's middle argument is 0, and the other two are read from
						// direction1.
						BlockPos blockpos = logPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
						// A neighbour that fails Feature.func_236297_b_ is skipped, with no retry
						// in another direction.
						if (Feature.func_236297_b_(world, blockpos)) {
							BlockState blockstate;
							// func_227423_a_ receives ReldTumorBlock's state once for each
							// neighbour that passes the check.
							blockstate = ReldTumorBlock.block.func_176223_P();
							this.func_227423_a_(world, blockpos, blockstate, decoratedPositions, box);
						}
					}
				}
			});
		}
	}
}
