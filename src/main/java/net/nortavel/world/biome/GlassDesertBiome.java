/*
 * Builds and registers one custom biome whose ground is golden sand over dunestone and whose trees
 * have golden glass trunks, plus three tree decorators that place golden glass or other blocks in
 * place of their base classes' output. The constructor hooks a handler onto the mod event bus.
 * When the biome registry event arrives, the handler assembles ambience, surface, trees and spawn
 * info into one Biome, keeps it in the static field and registers it. Each decorator class names
 * and registers its own decorator type in a static block, which runs the first time the handler
 * touches that class.
 */
package net.nortavel.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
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
import net.nortavel.block.GoldenGlassBlock;
import net.nortavel.block.GoldenSandBlock;

@WayThroughDimensionsModElements.ModElement.Tag
public class GlassDesertBiome extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Stays null until the first registry event builds the biome; the handler's null check depends
	 * on this to build it only once.
	 */
	public static Biome biome;

	/**
	 * Registering the handler object is what lets registerBiomes receive the biome registry event,
	 * so this element has to be constructed before that event fires for the biome to be built
	 * here.
	 */
	public GlassDesertBiome(WayThroughDimensionsModElements instance) {
		super(instance, 1913);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// A repeated event finds the field already set and does nothing, so the biome is never
			// built or registered twice.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-13029342).func_235246_b_(-15789012).func_235248_c_(-15789012)
						.func_242539_d(-13029342).func_242540_e(-12106187).func_242541_f(-12106187).func_235238_a_();
				// GoldenSandBlock.block and DunestoneBlock.block are read here, so both must
				// already hold their blocks when this event runs, or the calls on them throw a
				// NullPointerException.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(GoldenSandBlock.block.func_176223_P(), DunestoneBlock.block.func_176223_P(),
										DunestoneBlock.block.func_176223_P())));
				// Touching the decorator instances here loads their classes and runs the static
				// blocks that register the three decorator types. The trunk placer's 1, 2, 0 give
				// trunks 1 to 3 blocks tall. The surface placement tries 70 trees per chunk, plus
				// one more with chance 0.1, so 70 or 71.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_.func_225566_b_(new BaseTreeFeatureConfig.Builder(
								new SimpleBlockStateProvider(GoldenGlassBlock.block.func_176223_P()),
								new SimpleBlockStateProvider(Blocks.field_150350_a.func_176223_P()),
								new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
								new StraightTrunkPlacer(1, 2, 0), new TwoLayerFeature(1, 0, 1))
										.func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance,
												new CustomCocoaTreeDecorator()))
										.func_236701_a_(0).func_225568_b_())
								.func_227228_a_(Features.Placements.field_244001_l)
								.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(70, 0.1F, 1))));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				// No spawner is added to this builder after it is created.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				
				// The finished biome takes the effects, spawn info and generation settings built
				// above, and it fixes RainType.NONE and Category.NONE.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F).func_205420_b(0.2F)
						.func_205414_c(2.0F).func_205417_d(0.0F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The full id is nortavel:glass_desert, and renaming it registers a
				// different biome.
				event.getRegistry().register(biome.setRegistryName("nortavel:"+"glass_desert"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		
	}
	
	/**
	 * Swaps the block this vine decorator places for golden glass. One shared instance serves both
	 * the feature list and decoding, because its codec has no fields and always returns that
	 * instance.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();

		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		/**
		 * Field order matters here. The instance and codec are set before this type is made, and
		 * the static block below names and registers the type when the class first loads.
		 */
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("glass_desert_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		/**
		 * Ignores the property it is given and hands the golden glass block's state to the
		 * inherited helper, along with the same position, placed set and bounds.
		 */
		protected void func_227424_a_(IWorldWriter writer, BlockPos pos, BooleanProperty property, Set<BlockPos> placed, MutableBoundingBox bounds) {
			func_227423_a_(writer, pos, GoldenGlassBlock.block.func_176223_P(), placed, bounds);
		}
	}
	/**
	 * Applies the same golden glass substitution to the trunk vine decorator. It is registered as
	 * glass_desert_tvtd, so it stays a separate entry from the leaf one.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();

		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("glass_desert_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		protected void func_227424_a_(IWorldWriter writer, BlockPos pos, BooleanProperty property, Set<BlockPos> placed, MutableBoundingBox bounds) {
			func_227423_a_(writer, pos, GoldenGlassBlock.block.func_176223_P(), placed, bounds);
		}
	}

	/**
	 * Decoding returns the static instance, while the biome's list holds a separate object. Both
	 * are built with the same 0.2, so they act alike.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();

		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("glass_desert_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		/**
		 * The 0.2 goes to the inherited decorator, but the override below tests its own literal
		 * 0.2F. Changing only this argument therefore leaves the placement chance as it is.
		 */
		public CustomCocoaTreeDecorator() {
			super(0.2F);
		}
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		// Places blocks on free sides of the lowest trunk positions, like cocoa pods
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> positions, List<BlockPos> leaves, Set<BlockPos> placed, MutableBoundingBox bounds) {
			// Passes only when nextFloat falls below 0.2, so about one tree in five gets any
			// blocks; otherwise the method places nothing.
			if (!(random.nextFloat() >= 0.2F)) {
				// The positions list must hold at least one entry, since get(0) on an empty list
				// throws. The first entry's value becomes the base i.
				int i = positions.get(0).func_177956_o();
				// Keeps positions whose value is at most 2 above the base. With a base of 64,
				// those at 64, 65 and 66 pass, and so does anything below 64, because the
				// difference is then negative.
				positions.stream().filter((pos) -> {
					return pos.func_177956_o() - i <= 2;
				}).forEach((trunkPos) -> {
					// Each of the four horizontal directions is tried on its own with chance 0.25,
					// so one trunk block can get anywhere from zero to four blocks beside it.
					for(Direction direction : Direction.Plane.HORIZONTAL) {
						if (random.nextFloat() <= 0.25F) {
							Direction direction1 = direction.func_176734_d();
							// The middle offset is 0, so the new block stays level with the trunk
							// block it sits beside.
							BlockPos blockpos = trunkPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							// Only positions that pass Feature.func_236297_b_ receive a block; any
							// other position is skipped without a change.
							if (Feature.func_236297_b_(world, blockpos)) {
								BlockState blockstate = Blocks.field_150350_a.func_176223_P();
								func_227423_a_(world, blockpos, blockstate, placed, bounds);
							}
						}
					}

				});
			}
		}
	}
}
