/*
 * Builds and registers an icy biome whose surface uses FrostgrassBlock over FrostrockBlock and
 * whose vegetation stage grows trees made of ColdIceBlock, then tags it as hills, snowy and cold.
 * The constructor puts a handler on the mod event bus. When the Biome registry event fires, that
 * handler assembles a tree feature, default features, two creature spawn entries and climate
 * settings, then stores the biome in a static field and registers it. Building the tree config
 * touches the three nested decorator classes, which registers their types with Forge right then.
 * init reads the static field later, during common setup.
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
import net.nortavel.block.ColdIceBlock;
import net.nortavel.block.FrostgrassBlock;
import net.nortavel.block.FrostrockBlock;
import net.nortavel.entity.IceGolemEntity;

@WayThroughDimensionsModElements.ModElement.Tag
public class FrozenHillsBiome extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Filled by the registry handler and read by init. It stays null until the Biome registry
	 * event runs.
	 */
	public static Biome biome;

	/**
	 * Passes 1073 to the base element and subscribes the handler. The biome itself is created only
	 * when Forge fires the Biome registry event.
	 */
	public FrozenHillsBiome(WayThroughDimensionsModElements instance) {
		super(instance, 1073);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FrozenHillsBiome.BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null check keeps the first built biome if the event reaches this handler again.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-5916161).func_235246_b_(-11896093)
						.func_235248_c_(-11896093).func_242539_d(-5916161).func_242540_e(-10643072).func_242541_f(-10643072)
						.func_235238_a_();
				// The grass state goes on top, and the rock state fills the other two slots of the
				// surface config.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
								new SurfaceBuilderConfig(FrostgrassBlock.block.func_176223_P(),
										FrostrockBlock.block.func_176223_P(), FrostrockBlock.block.func_176223_P())));
				// Adds one tree feature to the vegetal decoration stage. Both block state
				// providers give ColdIceBlock, so trunk and foliage are the same block.
				// StraightTrunkPlacer(10, 2, 0) gives trunks 10 to 12 blocks tall.
				// AtSurfaceWithExtraConfig(2, 0.1F, 1) asks for 2 attempts, plus 1 more with a 10%
				// chance, so 2 or 3 per placement call. The decorator list uses the shared leaf
				// and trunk instances but a newly built cocoa decorator.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_.func_225566_b_(
								new BaseTreeFeatureConfig.Builder(
										new SimpleBlockStateProvider(ColdIceBlock.block.func_176223_P()),
										new SimpleBlockStateProvider(ColdIceBlock.block.func_176223_P()),
										new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0),
												3),
										new StraightTrunkPlacer(10, 2, 0), new TwoLayerFeature(1, 0, 1))
										.func_236703_a_(
												ImmutableList.of(CustomLeaveVineTreeDecorator.instance,
														CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
										.func_236701_a_(0).func_225568_b_())
								.func_227228_a_(Features.Placements.field_244001_l)
								.func_227228_a_(Placement.field_242902_f
										.func_227446_a_(new AtSurfaceWithExtraConfig(2, 0.1F, 1))));
				// The shared default feature groups are added after the tree, into the same
				// builder that is finished in the Biome statement below.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				// Two CREATURE entries follow, each with weight 15 and group sizes from 1 to 15.
				// The equal weights give the two entries the same odds relative to each other.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(IceGolemEntity.entity, 15, 1, 15));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(EntityType.field_200745_ak, 15, 1, 15));
				// Sets rain type NONE and Category ICY, and passes the four floats to the builder
				// as given. Effects, spawn settings and generation settings are consumed here, so
				// every addition above must come before this statement.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.ICY)
						.func_205421_a(0.1f).func_205420_b(0.1f).func_205414_c(-1f).func_205417_d(0f).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a())
						.func_242455_a();
				// init later recovers this id by a reverse lookup of the stored instance.
				event.getRegistry().register(biome.setRegistryName("nortavel:frozenhills"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Looks up the key from the stored instance and tags it HILLS, SNOWY and COLD. It needs
		// biome to have been registered before common setup runs.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[] { BiomeDictionary.Type.HILLS, BiomeDictionary.Type.SNOWY,
						BiomeDictionary.Type.COLD });
	}

	/**
	 * A leaf vine decorator whose placement writes ColdIceBlock instead. Its unit codec only ever
	 * yields the single shared instance.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);

		static {
			// Runs on first class initialization, which building the tree config in the registry
			// handler triggers. The name is set before the type is registered with Forge.
			decoratorType.setRegistryName("frozenhills_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		/**
		 * Returns the type built from this class's codec, the same one registered in the static
		 * block.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		/**
		 * Places ColdIceBlock's default state at pos, whatever the property argument holds,
		 * through the base helper with placedBlocks and bb.
		 */
		protected void func_227424_a_(IWorldWriter reader, BlockPos pos, BooleanProperty booleanProperty,
				Set<BlockPos> placedBlocks, MutableBoundingBox bb) {
			func_227423_a_(reader, pos, ColdIceBlock.block.func_176223_P(), placedBlocks, bb);
		}
	}

	/**
	 * The trunk vine counterpart, with its own registry name and the same ColdIceBlock
	 * substitution.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);

		static {
			decoratorType.setRegistryName("frozenhills_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		protected void func_227424_a_(IWorldWriter reader, BlockPos pos, BooleanProperty booleanProperty,
				Set<BlockPos> placedBlocks, MutableBoundingBox bb) {
			func_227423_a_(reader, pos, ColdIceBlock.block.func_176223_P(), placedBlocks, bb);
		}
	}

	/**
	 * A cocoa-style decorator whose override writes ColdIceBlock next to trunk positions. Every
	 * object of this class, including the one built in the handler's list, returns the same static
	 * decoratorType.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);

		static {
			decoratorType.setRegistryName("frozenhills_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		public CustomCocoaTreeDecorator() {
			// The parent receives 0.2f; the override below makes its own 0.2 check.
			super(0.2f);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> p_225576_3_,
				List<BlockPos> p_225576_4_, Set<BlockPos> placedBlocks, MutableBoundingBox bb) {
			// Continues only when nextFloat, drawn from [0, 1), falls under 0.2, so roughly one
			// call in five places anything.
			if (random.nextFloat() >= 0.2F)
				return;
			// Takes a reference value from the first trunk position. get(0) throws on an empty
			// list.
			int i = p_225576_3_.get(0).func_177956_o();
			// Keeps positions whose value is at most 2 above the reference. With 70, a 72 stays
			// and a 73 is dropped. Four 25% rolls per kept position mean that, once the first roll
			// has passed, the expected number of passing rolls equals the number of kept
			// positions.
			p_225576_3_.stream().filter(p_227409_1_ -> p_227409_1_.func_177956_o() - i <= 2).forEach(trunkBlock -> {
				for (Direction direction : Direction.Plane.HORIZONTAL) {
					if (random.nextFloat() <= 0.25F) {
						Direction opposite = direction.func_176734_d();
						// Offsets by what func_82601_c and func_82599_e return for the opposite
						// direction, with 0 as the middle argument.
						BlockPos trunkBlocks = trunkBlock.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
						// Writes only where Feature.func_236297_b_ accepts the target position.
						// ColdIceBlock's default state goes through the base helper.
						if (Feature.func_236297_b_(world, trunkBlocks)) {
							BlockState cocoa = ColdIceBlock.block.func_176223_P();
							this.func_227423_a_(world, trunkBlocks, cocoa, placedBlocks, bb);
						}
					}
				}
			});
		}
	}

}
