/*
 * Defines the profaned desert biome and registers it under nortavel:profaneddesert. The
 * constructor subscribes BiomeRegisterHandler to the mod event bus. On the Biome registry event,
 * the handler builds ambience with its own background music, a surface made entirely of desecrated
 * soul sand, three default feature groups and an empty spawn list. It then stores the biome in the
 * static field, which also guards against a rebuild. Three nested decorator classes place the
 * default state of Blocks.field_150350_a, and each registers its type when its class is first
 * initialized.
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
import net.nortavel.block.DesecratedSoulSandBlock;

@WayThroughDimensionsModElements.ModElement.Tag
public class ProfanedDesertBiome extends WayThroughDimensionsModElements.ModElement {
	public ProfanedDesertBiome(WayThroughDimensionsModElements instance) {
		super(instance, 769);
		// Handing the bus an instance of the handler lets its non-static method receive registry
		// events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		
	}

	/**
	 * Stays null until the Biome registry event has run registerBiomes.
	 */
	public static Biome biome;

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Later events skip the build, so the biome object is created and registered once.
			if (biome == null) {
				// The music selector looks up nortavel:purgatory_theme in the sound registry at
				// the moment this runs and casts the result. The values 12000 and 24000 are the
				// delay bounds, and true lets the track replace music that is already playing.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-13753034).func_235246_b_(-12439685)
						.func_235248_c_(-12439685).func_242539_d(-13753034).func_242540_e(-12631248)
						.func_242541_f(-12631248).func_235240_a_(new BackgroundMusicSelector((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nortavel:purgatory_theme")), 12000, 24000, true)).func_235238_a_();
				// All three surface layers use the same desecrated soul sand state.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(DesecratedSoulSandBlock.block.func_176223_P(), DesecratedSoulSandBlock.block.func_176223_P(), DesecratedSoulSandBlock.block.func_176223_P())));
				// These three default groups are the only features added; the biome gets no trees
				// or extra decoration.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				// No spawners are added, so spawning stays at the builder's defaults.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// RainType.NONE turns off rain here; the four floats are fixed literals rather
				// than configurable values.
				biome = (new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE)
						.func_205421_a(0.1f).func_205420_b(0.45f).func_205414_c(2f).func_205417_d(0f)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a())).func_242455_a();
				// setRegistryName returns the same biome, so naming and registering happen in one
				// call; the name must be unique.
				event.getRegistry().register(biome.setRegistryName("nortavel:profaneddesert"));
			}
		}
	}

	/**
	 * Overrides the parent's placement hook so each selected position gets the default state of
	 * Blocks.field_150350_a. The class registers as profaneddesert_lvtd when it initializes.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public CustomLeaveVineTreeDecorator() {
		}

		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Decodes to the shared instance whatever the input, so the decorator carries no data.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("profaneddesert_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		/**
		 * Returning the registered type links serialized configs back to this class's codec.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		protected void func_227424_a_(IWorldWriter access, BlockPos blockPos, BooleanProperty property,
				Set<BlockPos> set, MutableBoundingBox box) {
			// property is unused, so every position gets the same state.
			this.func_227423_a_(access, blockPos, Blocks.field_150350_a.func_176223_P(), set, box);
		}
	}

	/**
	 * Has the same structure under the name profaneddesert_tvtd. Its hook writes the default state
	 * of Blocks.field_150350_a wherever the trunk-vine parent calls it.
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
			decoratorType.setRegistryName("profaneddesert_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		protected void func_227424_a_(IWorldWriter access, BlockPos blockPos, BooleanProperty property,
				Set<BlockPos> set, MutableBoundingBox box) {
			this.func_227423_a_(access, blockPos, Blocks.field_150350_a.func_176223_P(), set, box);
		}
	}

	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public CustomCocoaTreeDecorator() {
			// The overriding method below uses its own 0.2F and never reads this value.
			super((float) 0.2);
		}

		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("profaneddesert_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		/**
		 * logs must be non-empty, because logs.get(0) throws otherwise.
		 */
		public void func_225576_a_(ISeedReader world, Random r, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> set,
				MutableBoundingBox box) {
			// Proceeds only when nextFloat is below 0.2, so about one call in five.
			if (!(r.nextFloat() >= 0.2F)) {
				int i = logs.get(0).func_177956_o();
				// Keeps logs whose func_177956_o value is at most 2 above the first log's. A first
				// log at 40 keeps 40 to 42 and drops 43, and lower logs always pass.
				logs.stream().filter((log) -> {
					return log.func_177956_o() - i <= 2;
				}).forEach((logPos) -> {
					// Each horizontal direction has an independent 0.25 chance, which averages one
					// attempt per kept log.
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						if (r.nextFloat() <= 0.25F) {
							Direction direction1 = direction.func_176734_d();
							BlockPos blockpos = logPos
									.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							// Writes the block only where Feature.func_236297_b_ accepts the
							// position.
							if (Feature.func_236297_b_(world, blockpos)) {
								BlockState blockstate = Blocks.field_150350_a.func_176223_P();
								this.func_227423_a_(world, blockpos, blockstate, set, box);
							}
						}
					}

				});
			}
		}
	}
}
