/*
 * Defines the pale valley biome and registers it with Forge under nortavel:palevalley. The
 * constructor subscribes BiomeRegisterHandler to the mod event bus. When the Biome registry event
 * fires, the handler builds the ambience, surface, tree, default feature and spawn settings. It
 * stores the result in the static biome field, which also acts as the guard against building
 * twice. The three nested decorator classes each register their own TreeDecoratorType from a
 * static initializer, which runs when registerBiomes first refers to them.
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
public class PaleValleyBiome extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Registering a handler instance, not the class, is what lets the non-static registerBiomes
	 * method receive events.
	 */
	public PaleValleyBiome(WayThroughDimensionsModElements instance) {
		super(instance, 1233);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Stays null until registerBiomes has built the biome, so code that reads it before the Biome
	 * registry event sees null.
	 */
	public static Biome biome;

	/**
	 * Overrides the parent's placement hook so that each position the parent picks gets the
	 * palewood leaves block.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public CustomLeaveVineTreeDecorator() {
		}

		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Codec.unit ignores its input and always yields the shared instance, so the decorator
		 * carries no configurable data and decoding it loses nothing.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			// Static fields initialize in textual order, so instance, codec and decoratorType must stay
			// above this block. The type is registered when the class is first initialized. Its
			// name must differ from every other decorator type name.
			decoratorType.setRegistryName("palevalley_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		/**
		 * Returning the registered type links this decorator to the codec above when tree configs
		 * are serialized.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		/**
		 * The property argument is ignored. Every position the parent selects gets the default
		 * palewood leaves state through the inherited helper, which is also handed set and box.
		 */
		protected void func_227424_a_(IWorldWriter access, BlockPos blockPos, BooleanProperty property,
				Set<BlockPos> set, MutableBoundingBox box) {
			this.func_227423_a_(access, blockPos, PalewoodLeavesBlock.block.func_176223_P(), set, box);
		}
	}

	/**
	 * Follows the same pattern as the leaf-vine decorator: a stateless singleton with a unit
	 * codec, registered as palevalley_tvtd. Its hook places palewood leaves wherever the
	 * trunk-vine parent calls it.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public CustomTrunkVineTreeDecorator() {
		}

		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("palevalley_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		protected void func_227424_a_(IWorldWriter access, BlockPos blockPos, BooleanProperty property,
				Set<BlockPos> set, MutableBoundingBox box) {
			this.func_227423_a_(access, blockPos, PalewoodLeavesBlock.block.func_176223_P(), set, box);
		}
	}

	/**
	 * The overridden func_225576_a_ below never reads the 0.2 passed to super; it rolls its own
	 * 0.2F, so change both values together.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public CustomCocoaTreeDecorator() {
			super((float) 0.2);
		}

		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("palevalley_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		/**
		 * logs must be non-empty, because logs.get(0) throws IndexOutOfBoundsException otherwise.
		 */
		public void func_225576_a_(ISeedReader world, Random r, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> set,
				MutableBoundingBox box) {
			// Proceeds only when nextFloat is below 0.2, so roughly one call in five decorates
			// anything.
			if (!(r.nextFloat() >= 0.2F)) {
				int i = logs.get(0).func_177956_o();
				// Keeps logs whose func_177956_o value is at most 2 above the first log's. With
				// the first log at 64 and logs up to 70, logs 64, 65 and 66 pass, and 67 fails
				// with a difference of 3. Logs below the first log also pass, since their
				// difference is negative.
				logs.stream().filter((log) -> {
					return log.func_177956_o() - i <= 2;
				}).forEach((logPos) -> {
					// Each of the four horizontal directions gets an independent 0.25 chance, so a
					// kept log averages one attempt but can get none or four.
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						if (r.nextFloat() <= 0.25F) {
							// The offset uses the direction that func_176734_d returns for the
							// loop direction, taking its two horizontal components and leaving y
							// at 0.
							Direction direction1 = direction.func_176734_d();
							BlockPos blockpos = logPos
									.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							// Places a block only where Feature.func_236297_b_ accepts the
							// position; a rejected attempt is dropped without a retry.
							if (Feature.func_236297_b_(world, blockpos)) {
								BlockState blockstate = PalewoodLeavesBlock.block.func_176223_P();
								this.func_227423_a_(world, blockpos, blockstate, set, box);
							}
						}
					}

				});
			}
		}
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Repeated registry events skip the build, so the biome is built and registered once.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-2038803)
						.func_235246_b_(-15978370).func_235248_c_(-15978370).func_242539_d(-2038803)
						.func_242540_e(-12620704).func_242541_f(-12620704).func_235238_a_();
				// Pale grass forms the top layer of the surface config, and pale dirt fills both
				// remaining layers.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(PaleGrassBlockBlock.block.func_176223_P(),
										PaleDirtBlock.block.func_176223_P(), PaleDirtBlock.block.func_176223_P())));
				// Adds one tree feature in the vegetal stage, made of palewood logs and leaves
				// from fixed providers, blob foliage, a straight trunk with base 20 and the three
				// custom decorators. It is placed at the surface with a count of 1 and a 0.1
				// chance of 1 extra.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_
								.func_225566_b_(
										(new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(PaleLogBlock.block.func_176223_P()),
												new SimpleBlockStateProvider(
														PalewoodLeavesBlock.block.func_176223_P()),
												new BlobFoliagePlacer(FeatureSpread.func_242252_a(2),
														FeatureSpread.func_242252_a(0), 3),
												new StraightTrunkPlacer(20, 2, 0), new TwoLayerFeature(1, 0, 1)))
												.func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance 
														, CustomTrunkVineTreeDecorator.instance 
														, new CustomCocoaTreeDecorator()))
												.func_236701_a_(0).func_225568_b_())
								.func_227228_a_(Features.Placements.field_244001_l)
								.func_227228_a_(Placement.field_242902_f
										.func_227446_a_(new AtSurfaceWithExtraConfig(1, (float) 0.1, 1))));
				// Adds three default feature groups to the same builder after the tree.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				// Adds one creature spawner to the builder defaults: field_200725_aD at weight 15,
				// in groups of 1 to 15.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 15, 1, 15));
				biome = (new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE)
						.func_205421_a(0.1f).func_205420_b(0.1f).func_205414_c(0.4f).func_205417_d(0.5f)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a())).func_242455_a();
				// setRegistryName returns the biome itself, so naming and registering happen in
				// one step. The name must be unique in the Biome registry.
				event.getRegistry().register(biome.setRegistryName("nortavel:palevalley"));
			}
		}
	}
}
