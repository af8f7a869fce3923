/*
 * Builds one custom biome and registers it with Forge when the mod event bus delivers the biome
 * registry event. The constructor puts BiomeRegisterHandler on that bus. The handler combines
 * ambience, surface, tree-feature and mob-spawn settings into one Biome, stores it in the static
 * biome field and registers it as nortavel:paleforesthills. Referring to the three decorator
 * classes from the handler runs their static blocks, so their types enter the tree decorator
 * registry then, unless something touched those classes earlier. Every block the custom decorator
 * code writes is the default state of PalewoodLeavesBlock.
 */
package net.nortavel.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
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
public class PaleForestHillsBiome extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Stays null until the first registry event builds the biome; after that, its non-null value
	 * makes later events skip the work.
	 */
	public static Biome biome;

	public PaleForestHillsBiome(WayThroughDimensionsModElements instance) {
		super(instance, 1235);
		// Registering the handler here makes the biome wait for the registry event instead of
		// being built in the constructor.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Guards against a repeated Register<Biome> event: the biome is built and registered
			// once, and later calls return without touching the registry.
			if (biome != null)
				return;
			// The ambience ints go straight to the builder; the first and fourth match each other
			// and differ from the mountains biome, while the rest are the same there.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-2565149).func_235246_b_(-15978370)
					.func_235248_c_(-15978370).func_242539_d(-2565149).func_242540_e(-12620704)
					.func_242541_f(-12620704).func_235238_a_();
			// The surface config takes three block states: pale grass's default state, then pale
			// dirt's default state twice.
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(PaleGrassBlockBlock.block.func_176223_P(),
						PaleDirtBlock.block.func_176223_P(), PaleDirtBlock.block.func_176223_P())));
			// Adds a single tree feature at the vegetal decoration stage: pale log and palewood
			// leaves providers, the three decorators in list order, then two chained placements.
			// The first AtSurfaceWithExtraConfig argument, 40 here, is 1 in the mountains biome,
			// and it is the one difference between the two tree features.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
				Feature.field_236291_c_
						.func_225566_b_(new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(PaleLogBlock.block.func_176223_P()),
								new SimpleBlockStateProvider(PalewoodLeavesBlock.block.func_176223_P()),
								new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
								new StraightTrunkPlacer(20, 2, 0), new TwoLayerFeature(1, 0, 1))
										.func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance,
												CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
										.func_236701_a_(0).func_225568_b_())
						.func_227228_a_(Features.Placements.field_244001_l)
						.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(40, 0.1F, 1))));
			// These three calls all add to the same builder, which is built into the biome a few
			// lines below.
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			// Of the literal floats, 0.7 and 0.1 differ from the mountains biome's 2.0 and 0.2;
			// the rain type, the category and the other floats match it.
			biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE)
					.func_205421_a(0.7F).func_205420_b(0.1F).func_205414_c(0.4F).func_205417_d(0.5F)
					.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
					.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			// The biome's ID. It must differ from nortavel:palemountains, which the
			// sibling biome uses.
			biome.setRegistryName("nortavel:paleforesthills");
			// The entry is keyed by the registry name set just above, so the name must be set
			// before this call.
			event.getRegistry().register(biome);
		}
	}

	/**
	 * Nothing happens at common setup; all biome work is done in the registry event handler.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Makes the vine decorator write palewood leaves. One shared instance is both passed to the
	 * tree feature and returned by the codec.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Codec.unit carries no data, so decoding always yields the shared instance.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType<>(codec).setRegistryName("paleforesthills_lvtd");

		static {
			// Runs once, when the class is initialized; paleforesthills_lvtd must stay distinct
			// from the mountains biome's palemountains_lvtd.
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		/**
		 * Returns decoratorType, which ties this decorator to the type registered in the static
		 * block.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		/**
		 * Ignores property and always writes palewood leaves' default state at pos, passing
		 * changedPositions and boundingBox through.
		 */
		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedPositions,
				MutableBoundingBox boundingBox) {
			func_227423_a_(world, pos, PalewoodLeavesBlock.block.func_176223_P(), changedPositions, boundingBox);
		}
	}

	/**
	 * Follows the same pattern as the leaf vine decorator, but is registered as
	 * paleforesthills_tvtd; it also writes palewood leaves and ignores property.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType<>(codec).setRegistryName("paleforesthills_tvtd");

		static {
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedPositions,
				MutableBoundingBox boundingBox) {
			func_227423_a_(world, pos, PalewoodLeavesBlock.block.func_176223_P(), changedPositions, boundingBox);
		}
	}

	/**
	 * Runs its own pass near the lowest logs and writes palewood leaves beside them.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();

		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType<>(codec).setRegistryName("paleforesthills_ctd");

		static {
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		/**
		 * CHANCE is a compile-time constant, so the constructor still reads 0.2 even though
		 * instance is created by an initializer written earlier.
		 */
		static final float CHANCE = 0.2F;

		/**
		 * Gives the base class the same chance; the override below tests CHANCE itself.
		 */
		public CustomCocoaTreeDecorator() {
			super(CHANCE);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		@Override
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions,
				Set<BlockPos> changedPositions, MutableBoundingBox boundingBox) {
			// Continues only when the draw is below CHANCE. A draw of 0.15 proceeds; a draw of 0.2
			// or more skips this tree, so roughly one tree in five is decorated.
			if (!(random.nextFloat() >= CHANCE)) {
				// The reference value comes from the first log; an empty log list makes get(0)
				// throw.
				int i = logPositions.get(0).func_177956_o();
				// Keeps logs whose func_177956_o value is at most 2 above i. With i = 64, values
				// 64, 65 and 66 pass and 67 fails; lower values also pass.
				logPositions.stream().filter((pos) -> {
					return pos.func_177956_o() - i <= 2;
				}).forEach((logPos) -> {
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// Each horizontal direction is rolled separately at 0.25, so a log can get
						// leaves on several sides or on none.
						if (random.nextFloat() <= 0.25F) {
							Direction direction1 = direction.func_176734_d();
							BlockPos blockpos = logPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							// Leaves go only where Feature.func_236297_b_ accepts blockpos;
							// otherwise that side is skipped.
							if (Feature.func_236297_b_(world, blockpos)) {
								BlockState blockstate = PalewoodLeavesBlock.block.func_176223_P();
								// Writes through the same func_227423_a_ helper that the other two
								// decorators use, recording into changedPositions within
								// boundingBox.
								this.func_227423_a_(world, blockpos, blockstate, changedPositions, boundingBox);
							}
						}
					}

				});
			}
		}
	}
}
