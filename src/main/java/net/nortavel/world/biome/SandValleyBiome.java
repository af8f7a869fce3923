/*
 * Defines a golden-sand biome and registers it with the Forge biome registry, together with three
 * tree decorator types. The constructor subscribes BiomeRegisterHandler to the mod event bus. When
 * the biome registry event fires, registerBiomes builds the ambience, surface, tree feature and
 * spawn settings into one Biome. It stores that Biome in the static biome field and registers it
 * as nortavel:sandvalley. The tree config refers to the three nested decorator classes, so loading
 * them runs their static blocks, which register each decorator type while that config is being
 * built.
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
import net.nortavel.block.DunestoneBlock;
import net.nortavel.block.GoldenSandBlock;
import net.nortavel.entity.SandSharkEntity;

@WayThroughDimensionsModElements.ModElement.Tag
public class SandValleyBiome extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until registerBiomes first runs; once it is set, the null check there makes any
	 * repeated registry event do nothing.
	 */
	public static Biome biome;

	/**
	 * Hands the fixed number 1108 to the base element, then subscribes a new handler instance so
	 * its non-static registerBiomes method receives the biome registry event.
	 */
	public SandValleyBiome(WayThroughDimensionsModElements instance) {
		super(instance, 1108);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The guard keeps the biome from being built and registered twice, which would try to
			// register the same name again.
			if (biome == null) {
				// The ambience ints are fixed literals chained into the builder and finished by
				// its last call; nothing else in the class reads them.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-9348028).func_235246_b_(-14860923).func_235248_c_(-14860923)
						.func_242539_d(-9348028).func_242540_e(-12566477).func_242541_f(-12566477).func_235238_a_();

				// The golden sand default state fills all three slots of the surface config, so
				// every layer the surface builder lays down is the same block.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(GoldenSandBlock.block.func_176223_P(),
								GoldenSandBlock.block.func_176223_P(), GoldenSandBlock.block.func_176223_P())));

				// Adds one tree feature at the vegetal stage, with a dunestone trunk provider and
				// a golden sand foliage provider. The leaf- and trunk-vine decorators are passed
				// as their shared instances, and the cocoa one as a new object. Touching these
				// classes here is what first initialises them and so registers their types.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_.func_225566_b_(new BaseTreeFeatureConfig.Builder(
								/* blockStateProvider */new SimpleBlockStateProvider(DunestoneBlock.block.func_176223_P()),
								/* blockStateProvider2 */new SimpleBlockStateProvider(GoldenSandBlock.block.func_176223_P()),
								/* foliagePlacer */new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
								/* trunkPlacer */new StraightTrunkPlacer(1, 2, 0),
								/* twoLayerFeature */new TwoLayerFeature(1, 0, 1)).func_236703_a_(
										ImmutableList.of(CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
								.func_236701_a_(0).func_225568_b_())
						.func_227228_a_(Features.Placements.field_244001_l)
						.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(7, 0.1F, 1))));
				// These shared default feature sets are appended to the same builder after the
				// tree feature.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Both creature entries use the same weight and group size (15, 1 to 15), so the
				// sand shark and the vanilla entity are equally likely picks.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SandSharkEntity.entity, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200763_C, 15, 1, 15));

				// Builds a biome with no rain and category NONE. The spawn and generation builders
				// are finished here, so anything added to them after this line would not reach the
				// biome.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.1f).func_205420_b(0.15f)
						.func_205414_c(2f).func_205417_d(0f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				event.getRegistry().register(biome.setRegistryName("nortavel:sandvalley"));
			}
		}
	}

	/**
	 * Left empty, so nothing at common setup gives this biome dictionary types or a BiomeManager
	 * entry.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	/**
	 * Differs from its base only in its registered type and in the block state it places.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator{
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Unit codec: it stores no data and always decodes to the shared instance.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			// Runs once, when the class is first initialised from registerBiomes, and adds the
			// type to the Forge tree decorator registry.
			decoratorType.setRegistryName("sandvalley_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}
		/**
		 * Returns the type registered above, so this decorator serialises under sandvalley_lvtd.
		 */
		protected TreeDecoratorType< ? > func_230380_a_() {
		return decoratorType;
		}
		/**
		 * Ignores bpr and passes the golden sand default state, with the same position,
		 * changed-block set and box, to the inherited func_227423_a_.
		 */
		protected void func_227424_a_(IWorldWriter ww, BlockPos bp, BooleanProperty bpr, Set<BlockPos> sbc, MutableBoundingBox mbb) {
			this.func_227423_a_(ww, bp, GoldenSandBlock.block.func_176223_P(), sbc, mbb);
		}
	}
	/**
	 * Same pattern as the leaf-vine variant: its own registered type, and golden sand in place of
	 * the base state.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator{
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec =Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("sandvalley_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}
		protected TreeDecoratorType< ? > func_230380_a_() {
		return decoratorType;
		}
		protected void func_227424_a_(IWorldWriter ww, BlockPos bp, BooleanProperty bpr, Set<BlockPos> sbc, MutableBoundingBox mbb) {
			this.func_227423_a_(ww, bp, GoldenSandBlock.block.func_176223_P(), sbc, mbb);
		}
	}

	/**
	 * Replaces the base placement logic with its own random scan around the lower trunk.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator{
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("sandvalley_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}
		public  CustomCocoaTreeDecorator() {
			// The base constructor gets 0.2, but the override below rolls its own 0.2 and never
			// calls super.
			super(0.2f);
		}
		protected TreeDecoratorType< ? > func_230380_a_() {
		return decoratorType;
		}
		/**
		 * Only proceeds when the first draw is below 0.2, about one tree in five. trunkPositions
		 * must not be empty, since get(0) throws on an empty list. The Y of the first entry is the
		 * base, and positions at most two above it pass the filter: startY 64 keeps 64, 65 and 66
		 * but drops 67. Each kept position draws once per horizontal direction, so the order of
		 * random calls fixes the result for a given seed.
		 */
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> trunkPositions, List<BlockPos> foliagePositions, Set<BlockPos> changedBlocks, MutableBoundingBox bounds) {
			if (random.nextFloat()>=0.2f) return;
			// places blocks beside the lowest trunk positions
			int startY=trunkPositions.get(0).func_177956_o();
			trunkPositions.stream().filter((pos) -> {
				return pos.func_177956_o()-startY<=2;
			}).forEach((basePos) -> {
				for (Direction direction : Direction.Plane.HORIZONTAL) {
					if (random.nextFloat()<=0.25f) {
						Direction opposite = direction.func_176734_d();
						// neighborPos is built from basePos and the opposite direction, with 0 as
						// the middle offset, so it stays at the trunk block's height.
						BlockPos neighborPos = basePos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
						// A draw that passes but fails this check is spent without placing
						// anything.
						if (Feature.func_236297_b_(world, neighborPos)) {
							BlockState state = GoldenSandBlock.block.func_176223_P();
							this.func_227423_a_(world, neighborPos, state, changedBlocks, bounds);
						}
					}
				}
			});
		}
	}
}
