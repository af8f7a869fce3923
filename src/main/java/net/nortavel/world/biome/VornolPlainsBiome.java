/*
 * Registers a plains-category biome when Forge fires the biome registry event, and defines three
 * tree decorators that place the mod's leaf block. The constructor subscribes a handler on the mod
 * event bus. That handler builds the ambience, generation settings, spawn info and biome, stores
 * the biome in the static field, and registers it. Each decorator class holds one shared instance,
 * a unit codec that returns it, and a decorator type that its static initializer registers. That
 * initializer runs when the handler first touches the class while building the tree feature.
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
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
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
import net.nortavel.block.VornolwoodLeafesBlock;
import net.nortavel.block.VornolwoodLogBlock;

@WayThroughDimensionsModElements.ModElement.Tag
public class VornolPlainsBiome extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until the registry handler first runs, then assigned before registration, so it also
	 * serves as the guard against building the biome twice.
	 */
	public static Biome biome;

	/**
	 * Hooking the handler here, at construction, means biome registration does not wait on init.
	 */
	public VornolPlainsBiome(WayThroughDimensionsModElements instance) {
		super(instance, 734);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	/**
	 * Intentionally empty; all work happens in the registry event handler.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Only build and register the biome once
			if (biome != null)
				return;
			// Six colour ints go into the ambience, along with a music selector. The selector gets
			// the sound event named "nortavel:vornol_theme", looked up by name in the Forge sound
			// registry at the moment this event fires, plus the values 12000, 24000 and true.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-9732249)
					.func_235246_b_(-14406625).func_235248_c_(-14406625)
					.func_242539_d(-9732249).func_242540_e(-13999565).func_242541_f(-13999565)
					.func_235240_a_(new BackgroundMusicSelector((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nortavel:vornol_theme")), 12000, 24000, true))

					.func_235238_a_();
			// The surface builder config takes three block states from vanilla Blocks fields, and
			// its second and third states are the same block.
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));

			// The tree uses the mod's log and leaf default states, a blob foliage placer built
			// from 2, 0 and 3, and a straight trunk placer of 8, 2 and 0. Its decorators run in
			// list order: leaf vines, trunk vines, then cocoa. Reading the two instance fields
			// here is what first initializes those classes and registers their decorator types.
			// AtSurfaceWithExtraConfig(1, 0.1F, 1) gives one attempt plus a 0.1 chance of one
			// extra.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_236291_c_.func_225566_b_((new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(VornolwoodLogBlock.block.func_176223_P()),
							new SimpleBlockStateProvider(VornolwoodLeafesBlock.block.func_176223_P()), new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
							new StraightTrunkPlacer(8, 2, 0), new TwoLayerFeature(1, 0, 1))).func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator())).func_236701_a_(0).func_225568_b_())
							.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.1F, 1))));
			// NoiseDependant chooses 5 or 100 as the count, depending on whether the noise sample
			// falls below -0.8.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 100))));
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(1));
			// This feature and the next each place one vanilla block state through a simple block
			// placer. Unlike the other features, they receive no placement modifiers.
			biomeGenerationSettings.func_242513_a(
					GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_
							.func_225566_b_(
									new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()), SimpleBlockPlacer.field_236447_c_).func_227315_a_(1).func_227317_b_().func_227322_d_()));
			biomeGenerationSettings.func_242513_a(
					GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_
							.func_225566_b_(
									new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()), SimpleBlockPlacer.field_236447_c_).func_227315_a_(1).func_227317_b_().func_227322_d_()));
			// This cluster gets the value 15 where the earlier feature got 1.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243984_h).func_227228_a_(Features.Placements.field_244002_m).func_242731_b(15));
			// The three vanilla default feature sets are added after the custom features above.
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
			// No spawns are added to this builder.
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			// Assigning the static field here, before the register call, is what makes the early
			// return above stop a second build.
			biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205421_a(0.1f).func_205420_b(0.05f).func_205414_c(0.5f).func_205417_d(0.5f)
					.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			// The biome is registered under the nortavel namespace.
			event.getRegistry().register(biome.setRegistryName("nortavel:vornolplains"));
		}
	}

	/**
	 * Field initializers run top to bottom, so the instance, the codec and decoratorType all exist before
	 * the static block registers decoratorType. The codec always yields the one shared instance.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		/**
		 * The codec and the decorator type both return this single instance, so every tree shares
		 * it.
		 */
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);

		static {
			decoratorType.setRegistryName("vornolplains_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		/**
		 * Returning the registered type ties serialization of this decorator to the unit codec.
		 */
		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		/**
		 * Places the mod leaf's default state at each vine spot. The BooleanProperty argument is
		 * ignored, so no vine orientation is applied.
		 */
		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos blockPos, BooleanProperty property, Set<BlockPos> changedTrunks, MutableBoundingBox boundingBox) {
			func_227423_a_(world, blockPos, VornolwoodLeafesBlock.block.func_176223_P(), changedTrunks, boundingBox);
		}
	}

	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		/**
		 * As in the leaf-vine class, one shared instance serves both the codec and the tree
		 * config.
		 */
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);

		static {
			decoratorType.setRegistryName("vornolplains_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		/**
		 * Links this decorator to its own registered type, named "vornolplains_tvtd".
		 */
		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		/**
		 * Same override as the leaf-vine decorator: vine spots receive the mod leaf's default
		 * state.
		 */
		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos blockPos, BooleanProperty property, Set<BlockPos> changedTrunks, MutableBoundingBox boundingBox) {
			func_227423_a_(world, blockPos, VornolwoodLeafesBlock.block.func_176223_P(), changedTrunks, boundingBox);
		}
	}

	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		/**
		 * The tree feature builds a new instance instead of using this one, and the codec still
		 * returns this one.
		 */
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);

		static {
			decoratorType.setRegistryName("vornolplains_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		/**
		 * Passes 0.2 to the cocoa decorator parent, and the override below repeats that chance
		 * check itself.
		 */
		public CustomCocoaTreeDecorator() {
			super(0.2f);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		@Override
		public void func_225576_a_(ISeedReader readerIn, Random rand, List<BlockPos> logPositions, List<BlockPos> leavesPositions, Set<BlockPos> decoratorPositions, MutableBoundingBox chunkBox) {
			// Proceeds only when the float is below 0.2, so about one tree in five is decorated.
			if (rand.nextFloat() >= 0.2f)
				return;
			// Uses the y of the first log as a base, and an empty log list makes get(0) throw. The
			// filter keeps logs at most 2 above the base. For example, with base 64, logs at 64,
			// 65 and 66 pass and 67 does not.
			int i = logPositions.get(0).func_177956_o();
			logPositions.stream().filter((logPos) -> {
				return logPos.func_177956_o() - i <= 2;
			}).forEach((logPos) -> {
				// Each kept log tries all four horizontal directions, each with an independent
				// 0.25 chance. The position is offset one step in x and z from direction1, which
				// func_176734_d derives from direction.
				for (Direction direction : Direction.Plane.HORIZONTAL) {
					if (rand.nextFloat() <= 0.25f) {
						Direction direction1 = direction.func_176734_d();
						BlockPos blockpos = logPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
						// Only positions accepted by Feature.func_236297_b_ get the leaf. The
						// helper records each placement in decoratorPositions and limits it to
						// chunkBox.
						if (Feature.func_236297_b_(readerIn, blockpos)) {
							BlockState blockstate = VornolwoodLeafesBlock.block.func_176223_P();
							this.func_227423_a_(readerIn, blockpos, blockstate, decoratorPositions, chunkBox);
						}
					}
				}

			});
		}
	}
}
