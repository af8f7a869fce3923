/*
 * Builds and registers one biome with a custom grass-and-dirt surface, shared default features, no
 * added spawns and its own background music, and defines three singleton tree decorators that
 * place a fixed block state. The constructor subscribes a handler to the mod event bus. On the
 * Biome registry event, the handler assembles ambience, surface and spawn settings, builds the
 * biome once into the static field and registers it. Each decorator's type is registered with
 * Forge's tree decorator registry when its nested class is first initialised.
 */
package net.nortavel.world.biome;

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
import net.minecraft.world.gen.feature.Feature;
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
import net.nortavel.block.FrausDirtBlock;
import net.nortavel.block.FrausGrassBlock;

@WayThroughDimensionsModElements.ModElement.Tag
public class FrausPlainsBiome extends WayThroughDimensionsModElements.ModElement {

	/**
	 * Stays null until the handler first runs; the handler checks that null so it builds only
	 * once.
	 */
	public static Biome biome;

	public FrausPlainsBiome(WayThroughDimensionsModElements instance) {
		super(instance, 1412);

		// An instance is registered so that Forge calls the non-static handler method on it.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());

	}

	private static class BiomeRegisterHandler {

		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {

			// The build and registration happen at most once per load, even if the event arrives
			// again.
			if (biome == null) {
				// Ambience is built from fixed packed integers plus a music selector; the sound is
				// looked up by name in Forge's sound registry when this event runs, then passed on
				// with 12000, 24000 and true as the selector's minimum delay, maximum delay and
				// replace-current flag.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-11784095).func_235246_b_(-14329397)
						.func_235248_c_(-14329397).func_242539_d(-11784095).func_242540_e(-8074898).func_242541_f(-8074898)
						.func_235240_a_(
								new BackgroundMusicSelector(
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nortavel:arcanir_them")), 12000,
										24000, true))
						.func_235238_a_();
				// The top layer uses the grass block's default state, and the under and underwater
				// layers use the dirt block's; both static block fields are read when this event
				// runs.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(FrausGrassBlock.block.func_176223_P(),
								FrausDirtBlock.block.func_176223_P(), FrausDirtBlock.block.func_176223_P())));
				// These shared sets are the only generation features, and they must be added
				// before func_242508_a builds the settings.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				// No spawners are added, so the spawn list is whatever the builder holds after
				// func_242571_a.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Finishes all three builders into one Biome, so the surface, features and spawns
				// must be complete before this line.
				biome = (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F)
						.func_205420_b(0.0F).func_205414_c(0.5F).func_205417_d(0.5F).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// setRegistryName returns the same biome, so the registered object carries the
				// nortavel:frausplains id.
				event.getRegistry().register(biome.setRegistryName("nortavel:frausplains"));
			}
		}

	}

	/**
	 * No work is done at common setup; everything happens in the registry event.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {

	}

	/**
	 * Leaf-vine variant whose override ignores the property argument and places a fixed block
	 * state through func_227423_a_.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {

		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * A unit codec encodes nothing and always decodes to the single instance.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);

		static {
			// Runs after decoratorType is assigned, because static initialisers run in text order.
			decoratorType.setRegistryName("frausplains_lvtd");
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
			func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}

	}

	/**
	 * Trunk-vine variant built the same way, with the same fixed-state override.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {

		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);

		static {
			decoratorType.setRegistryName("frausplains_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks,
				MutableBoundingBox boundingBox) {
			func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}

	}

	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {

		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);

		static {
			decoratorType.setRegistryName("frausplains_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		public CustomCocoaTreeDecorator() {
			// The 0.2f chance given to the base constructor is repeated as a literal in the check
			// below, so the two values are independent.
			super(0.2f);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		@Override
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions,
				Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			// Proceeds about one call in five, when nextFloat() is below 0.2; logPositions must
			// then be non-empty, since get(0) throws on an empty list.
			if (!(random.nextFloat() >= 0.2f)) {
				final int i = logPositions.get(0).func_177956_o();
				// Keeps logs whose value exceeds the first log's by at most 2: a baseline of 70
				// keeps 70 to 72 and any lower log, and drops 73.
				logPositions.stream().filter((pos) -> {
					return pos.func_177956_o() - i <= 2;
				}).forEach((logPos) -> {
					// Each horizontal direction is tried with chance 0.25, giving zero to four
					// placements per kept log; only neighbours at the log's height that pass
					// Feature.func_236297_b_ get the fixed state.
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						if (random.nextFloat() <= 0.25f) {
							Direction direction1 = direction.func_176734_d();
							BlockPos blockpos = logPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							if (Feature.func_236297_b_(world, blockpos)) {
								BlockState state = Blocks.field_150350_a.func_176223_P();
								func_227423_a_(world, blockpos, state, changedBlocks, boundingBox);
							}
						}
					}

				});
			}
		}

	}

}
