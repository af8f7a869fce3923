/*
 * Builds one custom biome when the biome registry event fires, and supplies three tree decorators
 * for its tree feature. The constructor attaches a handler to the mod event bus. That handler
 * combines surface, ambience, tree, default features and golem spawns into a Biome, stores it in
 * the shared static field and registers it. Each decorator class registers its own
 * TreeDecoratorType in a static initializer. That initializer runs when the handler first touches
 * the class while building the tree config, so those registrations happen inside the biome event.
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
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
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
import net.nortavel.block.ReldedLeavesBlock;
import net.nortavel.block.ReldedLogBlock;
import net.nortavel.block.ReldiumBlock;
import net.nortavel.block.ReldrockBlock;
import net.nortavel.entity.ReldGolemEntity;

@WayThroughDimensionsModElements.ModElement.Tag
public class ReldInfectedForestBiome extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Shared with the handler: it stays null until the first registry event builds the biome, and
	 * afterwards it is both the published biome and the guard against building twice.
	 */
	public static Biome biome;
	public ReldInfectedForestBiome(WayThroughDimensionsModElements instance) {
		super(instance, 1584);
		// Registry events are fired on the mod bus, so the handler is attached there; its
		// @SubscribeEvent method is found through this instance.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Without this check, a second firing of the event would build a new Biome and
			// register the same name again.
			if (biome != null)
				return;

			// All three layers come from mod blocks' default states: ReldiumBlock for the first
			// argument, ReldrockBlock for the other two.
			ConfiguredSurfaceBuilder<?> csb = SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(ReldiumBlock.block.func_176223_P(),
					ReldrockBlock.block.func_176223_P(), ReldrockBlock.block.func_176223_P()));

			// The integer literals are passed through as given. The music selector looks up its
			// sound by name when the event runs, so it gets whatever SOUND_EVENTS holds at that
			// moment.
			BiomeAmbience ambience = new BiomeAmbience.Builder().func_235239_a_(-13750717).func_235246_b_(-14995102).func_235248_c_(-14995102)
					.func_242539_d(-13750717).func_242540_e(-10986938).func_242541_f(-10986938)
					.func_235240_a_(new BackgroundMusicSelector(
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nortavel:reld_theme")), 12000, 24000, true))
					.func_235238_a_();

			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(csb);
			// Referencing the decorator instances here is what first initialises their classes and
			// so registers their decorator types. Placement uses AtSurfaceWithExtraConfig(25,
			// 0.1F, 1), where the wasteland biome uses 50.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_236291_c_
							.func_225566_b_(
									(new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(ReldedLogBlock.block.func_176223_P()),
											new SimpleBlockStateProvider(ReldedLeavesBlock.block.func_176223_P()),
											new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
											new StraightTrunkPlacer(10, 2, 0), new TwoLayerFeature(1, 0, 1))).func_236703_a_(ImmutableList.of(
													CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance,
													new CustomCocoaTreeDecorator()))
											.func_236701_a_(0).func_225568_b_())
							.func_227228_a_(Features.Placements.field_244001_l)
							.func_227228_a_(Placement.field_242902_f
									.func_227446_a_(new AtSurfaceWithExtraConfig(25, 0.1F, 1))));

			// These three helpers append to the same builder after the custom tree has been added.
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);

			// The spawn builder is started from func_242571_a and then gets one ReldGolemEntity
			// entry in the CREATURE classification.
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
					new MobSpawnInfo.Spawners(ReldGolemEntity.entity, 15, 1, 15));

			// Both builders are finished inside this chain, so nothing added to them afterwards
			// reaches the biome.
			Biome.Builder biomeBuilder = new Biome.Builder().func_205415_a(Biome.RainType.SNOW).func_205419_a(Biome.Category.NONE)
					.func_205421_a(0.1F).func_205420_b(0.1F).func_205414_c(-0.2F).func_205417_d(0.5F).func_235097_a_(ambience)
					.func_242458_a(mobSpawnInfo.func_242577_b())
					.func_242457_a(biomeGenerationSettings.func_242508_a());
			// The field is set before the register call, so every later event returns at the
			// guard, even if registration itself fails.
			biome = biomeBuilder.func_242455_a();
			// The wasteland biome registers "nortavel:reldwasteland" in the same registry, so the
			// two names must stay distinct.
			event.getRegistry().register(biome.setRegistryName("nortavel:reldinfectedforest"));
		}
	}
	/**
	 * Nothing happens at common setup; all the work is done in the registry event.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Writes a different block state where the parent would place leaf vines. The biome's tree
	 * config uses only the shared instance.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();

		/**
		 * Codec.unit ignores its input and always yields the singleton, so decoding returns this
		 * same instance.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return CustomLeaveVineTreeDecorator.instance;
		});

		/**
		 * Static fields initialise in textual order, so instance and codec exist before this type
		 * is built and before the static block registers it.
		 */
		public static TreeDecoratorType treeDecoratorType = new TreeDecoratorType(CustomLeaveVineTreeDecorator.codec);

		static {
			// The wasteland file registers its decorators in the same TREE_DECORATOR_TYPES
			// registry with a "reldwasteland_" prefix, so these names must not clash with those.
			treeDecoratorType.setRegistryName("reldinfectedforest_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(treeDecoratorType);
		}

		/**
		 * Returns the type registered above, which ties this decorator to its own registry entry
		 * rather than the parent's.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return treeDecoratorType;
		}

		// Places air where vines would go
		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedPositions,
				MutableBoundingBox boundingBox) {
			// The parent still chooses the positions; only the written state changes, and
			// changedPositions and boundingBox are passed through as received.
			func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), changedPositions, boundingBox);
		}
	}

	/**
	 * Follows the same pattern for the trunk-vine parent: a singleton, a unit codec, its own
	 * registered type, and the same override.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();

		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return CustomTrunkVineTreeDecorator.instance;
		});

		public static TreeDecoratorType treeDecoratorType = new TreeDecoratorType(CustomTrunkVineTreeDecorator.codec);

		static {
			treeDecoratorType.setRegistryName("reldinfectedforest_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(treeDecoratorType);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return treeDecoratorType;
		}

		// Places air where vines would go
		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedPositions,
				MutableBoundingBox boundingBox) {
			func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), changedPositions, boundingBox);
		}
	}

	/**
	 * Puts ReldTumorBlock on the lower trunk. The biome builds a fresh instance with new, which
	 * still runs this class's static registration before the constructor.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();

		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return CustomCocoaTreeDecorator.instance;
		});
		public static TreeDecoratorType treeDecoratorType = new TreeDecoratorType(CustomCocoaTreeDecorator.codec);

		static {
			treeDecoratorType.setRegistryName("reldinfectedforest_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(treeDecoratorType);
		}

		public CustomCocoaTreeDecorator() {
			// The override below does not read this 0.2; it uses its own 0.2F literal.
			super(0.2F);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return treeDecoratorType;
		}

		public void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> trunkPositions, List<BlockPos> leafPositions,
				Set<BlockPos> changedPositions, MutableBoundingBox boundingBox) {
			// The empty branch means that when nextFloat is 0.2 or above, about 80% of calls, the
			// tree is left unchanged.
			if (rand.nextFloat() >= 0.2F) {
			} else {
				// The height reference is the first trunk position, so an empty trunk list makes
				// get(0) throw.
				int baseY = trunkPositions.get(0).func_177956_o();
				trunkPositions.stream().filter(pos -> {
					// For example, with baseY 64, logs at 64, 65 and 66 pass and higher logs are
					// skipped; any position below baseY also passes, because the difference is
					// negative.
					return pos.func_177956_o() - baseY <= 2;
				}).forEach(trunkPos -> {
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// Each of the four horizontal directions gets its own 25% roll. With three
						// qualifying logs that makes 12 rolls, or about 3 tumors if every target
						// passes the check.
						if (rand.nextFloat() <= 0.25F) {
							Direction opposite = direction.func_176734_d();
							// The target is the trunk's neighbour on the side opposite the rolled
							// direction, at the same height.
							BlockPos blockpos = trunkPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
							// A block is written only where Feature.func_236297_b_ accepts the
							// target; otherwise that roll is lost.
							if (Feature.func_236297_b_(world, blockpos)) {
								BlockState blockState = ReldTumorBlock.block.func_176223_P();
								func_227423_a_(world, blockpos, blockState, changedPositions, boundingBox);
							}
						}
					}
				});
			}
		}
	}
}
