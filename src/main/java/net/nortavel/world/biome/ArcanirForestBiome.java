/*
 * Defines a mod element that builds one biome and registers it when the biome registry event
 * fires, then tags it in the biome dictionary during common setup. The biome has a custom surface,
 * a tall tree feature, three default feature sets and a golem spawn. The constructor puts a
 * handler on the mod event bus. That handler fills the static biome field once, and init later
 * reads the field back, so init depends on registration having run first. Three nested tree
 * decorators each register their own decorator type in a static initializer when their class is
 * first loaded, and the tree configuration is what loads them.
 */
package net.nortavel.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.client.audio.BackgroundMusicSelector;
import net.minecraft.entity.EntityClassification;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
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
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.block.ArcanirDirtBlock;
import net.nortavel.block.ArcanirGrassBlockBlock;
import net.nortavel.block.MysteriousLeavesBlock;
import net.nortavel.block.MysteriousLogBlock;
import net.nortavel.entity.ArcaneGolemEntity;

@WayThroughDimensionsModElements.ModElement.Tag
public class ArcanirForestBiome extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Shared between the registration handler, which sets it once, and init, which looks it up; it
	 * stays null until the biome registry event has been handled.
	 */
	public static Biome biome;

	public ArcanirForestBiome(WayThroughDimensionsModElements instance) {
		super(instance, 1172);
		// Registering an instance lets its @SubscribeEvent method receive the biome registry event
		// from the mod event bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null check turns any repeated event into a no-op, so the biome is built and
			// registered only once.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-11915108).func_235246_b_(-15656332)
						.func_235248_c_(-15656332).func_242539_d(-11915108).func_242540_e(-11616639)
						.func_242541_f(-11616639).func_235240_a_(new BackgroundMusicSelector(
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nortavel:arcanir_them")), 12000, 24000, true))
						.func_235238_a_();
				// The surface builder gets the grass block's default state for the top layer and
				// the dirt state for both deeper layers.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(ArcanirGrassBlockBlock.block.func_176223_P(),
								ArcanirDirtBlock.block.func_176223_P(), ArcanirDirtBlock.block.func_176223_P())));
				// Adds the tree feature at the vegetation stage. The trunk placer (10, 2, 0) gives
				// heights from 10 to 12, and the blob foliage uses radius 2, offset 0 and height
				// 3. The extra-count placement (50, 0.1, 1) tries 50 trees per chunk, or 51 with
				// chance 0.1. Reading the two decorator instances loads their classes, which
				// registers their types; the cocoa decorator is constructed fresh, which also
				// loads its class.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_.func_225566_b_(new BaseTreeFeatureConfig.Builder(
								new SimpleBlockStateProvider(MysteriousLogBlock.block.func_176223_P()),
								new SimpleBlockStateProvider(MysteriousLeavesBlock.block.func_176223_P()),
								new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3), new StraightTrunkPlacer(10, 2, 0),
								new TwoLayerFeature(1, 0, 1)).func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance,
										CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
								.func_236701_a_(0).func_225568_b_())
						.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f
								.func_227446_a_(new AtSurfaceWithExtraConfig(50, (float) 0.1, 1))));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				// Starts from the builder's default spawn setup and adds the golem as a creature
				// with weight 15 and groups of 1 to 15.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(ArcaneGolemEntity.entity, 15, 1, 15));
				// Both builders are finished inside this chain, so a feature or spawn added after
				// this line would not reach the biome.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a((float) 0.8)
						.func_205420_b((float) 0).func_205414_c((float) 0.5).func_205417_d((float) 0.5).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The registry name is set in the same call that registers the biome; init later
				// finds the biome again by this name in the world-gen registry.
				event.getRegistry().register(biome.setRegistryName("nortavel:arcanirforest"));
			}
		}
	}

	/**
	 * Expects biome to have been set by the handler. It builds a registry key from the name
	 * WorldGenRegistries holds for the biome and tags that key as plains and magical.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.MAGICAL);
	}

	/**
	 * Uses the mysterious leaves state where the parent would place vines. The unit codec always
	 * yields the single shared instance, so the decorator carries no per-use settings.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public final static CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType<LeaveVineTreeDecorator>(codec);
		static {
			decoratorType.setRegistryName("arcanirforest_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		/**
		 * Called for each spot the parent decorator picks; it ignores the face argument and places
		 * the leaves state, adding the position to the replaced set.
		 */
		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos position, BooleanProperty face, Set<BlockPos> replacedBlockPositions,
				MutableBoundingBox sideBoundary) {
			func_227423_a_(world, position, MysteriousLeavesBlock.block.func_176223_P(), replacedBlockPositions, sideBoundary);
		}
	}

	/**
	 * Follows the same pattern for trunk vines: the codec and type are tied to this subclass, and
	 * each vine spot gets the leaves state instead.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public final static CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType<CustomTrunkVineTreeDecorator>(codec);
		static {
			decoratorType.setRegistryName("arcanirforest_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos position, BooleanProperty face, Set<BlockPos> replacedBlockPositions,
				MutableBoundingBox sideBoundary) {
			func_227423_a_(world, position, MysteriousLeavesBlock.block.func_176223_P(), replacedBlockPositions, sideBoundary);
		}
	}

	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public final static CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType<CustomCocoaTreeDecorator>(codec);
		static {
			decoratorType.setRegistryName("arcanirforest_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		/**
		 * Passes 0.2 to the parent, the same chance that the overriding method tests on its own.
		 */
		public CustomCocoaTreeDecorator() {
			super((float) 0.2);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		/**
		 * Replaces the parent's placement: with chance 0.2 per tree, it scans the lowest trunk
		 * blocks and may place a leaves block beside each one.
		 */
		@Override
		public void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> trunkPositions, List<BlockPos> leavePositions,
				Set<BlockPos> decoratedPositions, MutableBoundingBox boundingBox) {
			// The negated test passes only when the draw is below 0.2, so about one tree in five
			// is decorated.
			if (!(rand.nextFloat() >= (float) 0.2)) {
				// Takes the height of the first trunk position as the base; an empty trunk list
				// would throw here.
				int i = trunkPositions.get(0).func_177956_o();
				// Keeps positions at most 2 above the base; with a base of 64 on a straight trunk,
				// heights 64, 65 and 66 pass.
				trunkPositions.stream().filter((worldPos) -> {
					return worldPos.func_177956_o() - i <= 2;
				}).forEach((worldPos) -> {
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// Each of the four horizontal directions has a 0.25 chance, so each kept
						// position gets about one attempt on average.
						if (rand.nextFloat() <= (float) 0.25) {
							Direction direction1 = direction.func_176734_d();
							// Offsets by the x and z steps of the derived direction, with no
							// vertical change.
							BlockPos blockpos = worldPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							// Placement goes ahead only where this Feature test accepts the
							// target, and func_227423_a_ adds the position to decoratedPositions.
							if (Feature.func_236297_b_(world, blockpos)) {
								BlockState blockstate = MysteriousLeavesBlock.block.func_176223_P();
								func_227423_a_(world, blockpos, blockstate, decoratedPositions, boundingBox);
							}
						}
					}
				});
			}
		}
	}
}
