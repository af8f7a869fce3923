/*
 * Builds and registers one biome with its surface, vegetation, sphere-replace and mob-spawn
 * settings, and defines three tree decorators that each place a fixed block state. The constructor
 * subscribes a private handler to the mod event bus. When Forge fires the Biome registry event,
 * the handler assembles ambience, generation settings and spawns, builds the biome once into the
 * shared static field and registers it. Each decorator class is a singleton whose codec always
 * yields that instance, and whose type is registered with Forge's tree decorator registry when the
 * nested class is first initialised.
 */
package net.nortavel.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HugeMushroomBlock;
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
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BigMushroomFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.entity.GuardOfVornolEntity;

@WayThroughDimensionsModElements.ModElement.Tag
public class DriedForestBiome extends WayThroughDimensionsModElements.ModElement {

	/**
	 * Stays null until the handler first runs; the handler checks that null so it builds the biome
	 * only once.
	 */
	public static Biome biome;

	public DriedForestBiome(WayThroughDimensionsModElements instance) {
		super(instance, 852);

		// An instance is registered, not the class, so Forge calls the non-static registerBiomes
		// method on it.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());

	}

	private static class BiomeRegisterHandler {

		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {

			// The build and registration happen at most once per load, even if this event reaches
			// the handler again.
			if (biome == null) {
				// Ambience is built from fixed packed integers; the first and fourth values match,
				// as do the second and third, and the fifth and sixth.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-10591111).func_235246_b_(-14933991)
						.func_235248_c_(-14933991).func_242539_d(-10591111).func_242540_e(-14277599).func_242541_f(-14277599)
						.func_235238_a_();
				// The surface builder config takes top, under and underwater states; all three are
				// the same block state here, so every surface layer is that one block.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196660_k.func_176223_P(),
								Blocks.field_196660_k.func_176223_P(), Blocks.field_196660_k.func_176223_P())));
				// Two block-cluster features follow that differ only in the block they place; both
				// use the same placer and the same builder options.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_
								.func_225566_b_((new BlockClusterFeatureConfig.Builder(
										new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()),
										SimpleBlockPlacer.field_236447_c_).func_227315_a_(2).func_227317_b_().func_227322_d_())));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_
								.func_225566_b_((new BlockClusterFeatureConfig.Builder(
										new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()),
										SimpleBlockPlacer.field_236447_c_).func_227315_a_(2).func_227317_b_().func_227322_d_())));
				// Two huge-mushroom features: each config takes a cap provider, a stem provider
				// and a size of 1. The first cap sets two boolean properties, the second cap sets
				// only one and leaves the other at the block's default, and both stems use the
				// same state.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202319_S
								.func_225566_b_(new BigMushroomFeatureConfig(
										new SimpleBlockStateProvider(
												Blocks.field_150420_aW.func_176223_P()
														.func_206870_a(HugeMushroomBlock.field_196465_z, true)
														.func_206870_a(HugeMushroomBlock.field_196460_A, false)),
										new SimpleBlockStateProvider(Blocks.field_196706_do.func_176223_P()
												.func_206870_a(HugeMushroomBlock.field_196465_z, false)
												.func_206870_a(HugeMushroomBlock.field_196460_A, false)),
										1)));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_202318_R
						.func_225566_b_(new BigMushroomFeatureConfig(
								new SimpleBlockStateProvider(
										Blocks.field_150419_aX.func_176223_P().func_206870_a(HugeMushroomBlock.field_196460_A, false)),
								new SimpleBlockStateProvider(Blocks.field_196706_do.func_176223_P()
										.func_206870_a(HugeMushroomBlock.field_196465_z, false)
										.func_206870_a(HugeMushroomBlock.field_196460_A, false)),
								1)));
				// Sphere replacement places the given block in patches sized by
				// FeatureSpread.func_242253_a(2, 3), with a second size of 2, and replaces only
				// the listed surface state, which is named twice; a shared placement and
				// func_242731_b(9) are then applied.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_202285_ae
						.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), FeatureSpread.func_242253_a(2, 3), 2,
								ImmutableList.of(Blocks.field_196660_k.func_176223_P(), Blocks.field_196660_k.func_176223_P())))
						.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(9));
				// These shared feature sets add to the same builder, so they must run before
				// func_242508_a builds the settings at the end.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				// Both spawners go into the CREATURE group with weight 15 and groups of 1 to 15,
				// so neither is favoured over the other; GuardOfVornolEntity.entity is read at the
				// moment this event runs.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(GuardOfVornolEntity.entity, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 15, 1, 15));
				// All three builders are finished on this line, so anything added to them
				// afterwards would not reach the biome.
				biome = (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F)
						.func_205420_b(0.75F).func_205414_c(2.0F).func_205417_d(0.5F).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// setRegistryName returns the biome itself, so the registry receives the named
				// object under the nortavel namespace.
				event.getRegistry().register(biome.setRegistryName("nortavel:driedforest"));
			}
		}

	}

	/**
	 * Nothing happens at common setup; all of this biome's work is done in the registry event.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {

	}

	/**
	 * Leaf-vine decorator variant whose placement override ignores the property argument and puts
	 * a fixed block state at each position.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {

		/**
		 * Created first during static initialisation, before the codec and type fields are
		 * assigned; this order works because its constructor reads neither.
		 */
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * A unit codec stores no data: encoding writes nothing, and decoding always returns this
		 * single instance.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);

		static {
			// Static blocks run after the field initialisers above, in text order, so decoratorType is
			// already assigned when it is named and registered.
			decoratorType.setRegistryName("driedforest_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			// Returning the registered type lets the game pair this decorator with its codec.
			return decoratorType;
		}

		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks,
				MutableBoundingBox boundingBox) {
			// Sends the fixed state through func_227423_a_, together with changedBlocks and
			// boundingBox.
			func_227423_a_(world, pos, Blocks.field_196660_k.func_176223_P(), changedBlocks, boundingBox);
		}

	}

	/**
	 * Trunk-vine variant built like the leaf-vine one: a singleton, a unit codec, a type
	 * registered at class initialisation and the same fixed-state override.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {

		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);

		static {
			decoratorType.setRegistryName("driedforest_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks,
				MutableBoundingBox boundingBox) {
			func_227423_a_(world, pos, Blocks.field_196660_k.func_176223_P(), changedBlocks, boundingBox);
		}

	}

	/**
	 * Cocoa variant: the 0.2f given to the base constructor is repeated as a literal in the
	 * override, so changing one does not change the other.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {

		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);

		static {
			decoratorType.setRegistryName("driedforest_ctd");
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
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions,
				Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			// Runs only when nextFloat() is below 0.2, about one call in five; nextFloat() never
			// returns NaN, so the negated >= test equals a plain < test.
			if (!(random.nextFloat() >= 0.2f)) {
				// The first log's value is the baseline; logPositions must be non-empty here, or
				// get(0) throws IndexOutOfBoundsException.
				final int i = logPositions.get(0).func_177956_o();
				// Keeps logs whose value exceeds the baseline by at most 2: with a baseline of 64,
				// logs at 64, 65 and 66 pass and 67 does not, and any lower log passes because the
				// difference is negative.
				logPositions.stream().filter((pos) -> {
					return pos.func_177956_o() - i <= 2;
				}).forEach((logPos) -> {
					// Each of the four horizontal directions is tried independently with chance
					// 0.25, so a kept log gets between zero and four placements, one on average.
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						if (random.nextFloat() <= 0.25f) {
							Direction direction1 = direction.func_176734_d();
							// The middle offset of 0 keeps the target at the log's own height;
							// only the two components taken from direction1 move it.
							BlockPos blockpos = logPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							// Positions that fail Feature.func_236297_b_ are left untouched.
							if (Feature.func_236297_b_(world, blockpos)) {
								BlockState state = Blocks.field_196660_k.func_176223_P();
								func_227423_a_(world, blockpos, state, changedBlocks, boundingBox);
							}
						}
					}

				});
			}
		}

	}

}
