/*
 * Defines a PLAINS-category biome, registers it, then adds it to Forge's biome lists. The
 * constructor subscribes BiomeRegisterHandler to the mod event bus. registerBiomes builds the
 * surface, structures, vegetation, spawns and climate once into the static biome and registers it
 * as nortavel:steppe. init, run at common setup, looks the biome up by its registered name, tags
 * it PLAINS and DRY, and adds it to the WARM list with weight 11. It therefore relies on
 * registerBiomes having already filled biome. Three nested decorator classes each register their
 * own type from a static block when first loaded.
 */
package net.nortavel.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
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
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class SteppeBiome extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Set only by registerBiomes; init reads it to find the registered name.
	 */
	public static Biome biome;

	/**
	 * Hands the fixed number 1341 to the base element and subscribes a new handler instance on the
	 * mod event bus.
	 */
	public SteppeBiome(WayThroughDimensionsModElements instance) {
		super(instance, 1341);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Prevents a second build and a duplicate registration of nortavel:steppe if the event
			// fires again.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-5916161).func_235246_b_(-14329397).func_235248_c_(-14329397)
						.func_242539_d(-5916161).func_242540_e(-13261999).func_242541_f(-13261999).func_235238_a_();

				// The first surface slot gets one block's state, and the other two slots share a
				// different block's state.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G
						.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));

				// Three vanilla structure features are attached before any vegetation is added.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				// Vegetal features keep the order they are added in: this noise-dependent one,
				// then a counted one chained with 10, a sphere-replace feature, and another
				// chained with 2. NoiseDependant(-0.8, 5, 20) picks between the counts 5 and 20 by
				// comparing a noise sample with -0.8.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
						.func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 20))));

				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d)
						.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(10));

				// Only blocks in one of the two listed states are replaced by the field_150351_n
				// state, and the radius is drawn from FeatureSpread.func_242253_a(2, 3).
				biomeGenerationSettings
						.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
								Feature.field_202285_ae
										.func_225566_b_(
												new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), FeatureSpread.func_242253_a(2, 3), 2,
														ImmutableList.of(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())))
										.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(1));

				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243984_h)
						.func_227228_a_(Features.Placements.field_244002_m).func_242731_b(2));

				// Four shared default feature sets are appended after the custom vegetation.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243746_h(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// One creature entry, with weight 15 and groups of 1 to 15.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 15, 1, 15));

				// Unlike the sand valley biome, this one has rain and the PLAINS category. Its
				// spawn and generation settings are finished here, so later additions to those
				// builders would not take effect.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205421_a(0.1f).func_205420_b(0.05f)
						.func_205414_c(2f).func_205417_d(0.3f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				event.getRegistry().register(biome.setRegistryName("nortavel:steppe"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The RegistryKey is rebuilt from the name the world-gen registry reports for biome, so
		// biome must already be registered by the time this runs.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[] { BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.DRY });
		// Weight 11 sets how often this entry is picked relative to the other WARM entries.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 11));
	}
	/**
	 * Same unit-codec and static-registration pattern as the sand valley decorators, under the
	 * steppe_ names.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator{
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("steppe_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}
		protected TreeDecoratorType< ? > func_230380_a_() {
		return decoratorType;
		}
		/**
		 * Ignores bpr and passes the Blocks.field_150350_a default state to the inherited
		 * func_227423_a_ at bp.
		 */
		protected void func_227424_a_(IWorldWriter ww, BlockPos bp, BooleanProperty bpr, Set<BlockPos> sbc, MutableBoundingBox mbb) {
			this.func_227423_a_(ww, bp, Blocks.field_150350_a.func_176223_P(), sbc, mbb);
		}
	}
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator{
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec =Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("steppe_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}
		protected TreeDecoratorType< ? > func_230380_a_() {
		return decoratorType;
		}
		/**
		 * Same override as the leaf-vine variant, with the same block state.
		 */
		protected void func_227424_a_(IWorldWriter ww, BlockPos bp, BooleanProperty bpr, Set<BlockPos> sbc, MutableBoundingBox mbb) {
			this.func_227423_a_(ww, bp, Blocks.field_150350_a.func_176223_P(), sbc, mbb);
		}
	}

	/**
	 * The 0.2 given to super is not read by the override below, which does its own roll.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator{
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("steppe_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}
		public  CustomCocoaTreeDecorator() {
			super(0.2f);
		}
		protected TreeDecoratorType< ? > func_230380_a_() {
		return decoratorType;
		}
		/**
		 * Skips the tree unless the first draw is below 0.2. get(0) needs a non-empty trunk list.
		 * Only trunk positions no more than two above the first one's Y are used. Each of those
		 * tries four horizontal directions, each with a 0.25 chance, so a kept position can place
		 * up to four blocks.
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
						// Offsets basePos using the opposite direction, with 0 as the middle
						// offset, so the neighbour stays at the trunk block's height.
						BlockPos neighborPos = basePos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
						// Placement only happens when Feature.func_236297_b_ accepts the
						// neighbour, and it always uses the Blocks.field_150350_a default state.
						if (Feature.func_236297_b_(world, neighborPos)) {
							BlockState state = Blocks.field_150350_a.func_176223_P();
							this.func_227423_a_(world, neighborPos, state, changedBlocks, bounds);
						}
					}
				}
			});
		}
	}
}
