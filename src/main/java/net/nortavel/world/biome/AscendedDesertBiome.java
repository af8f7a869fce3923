/*
 * Defines a mod element for a second biome with no rain, a surface made entirely of luminous soul
 * sand, three default feature sets and no added spawns, registered once when the biome registry
 * event fires. init is empty, so no dictionary types are added for this biome. The file also holds
 * three tree decorator subclasses following the same pattern as the forest biome's. Their static
 * initializers register decorator types with ascendeddesert-prefixed names when each class is
 * first loaded, and their overrides place the default state of Blocks.field_150350_a.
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
import net.nortavel.block.LuminousSoulSandBlock;

@WayThroughDimensionsModElements.ModElement.Tag
public class AscendedDesertBiome extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until the registry event handler runs; the null check there keeps later events from
	 * building a second biome.
	 */
	public static Biome biome;

	public AscendedDesertBiome(WayThroughDimensionsModElements instance) {
		super(instance, 770);
		// The handler has to be on the mod event bus to receive the biome registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			if (biome == null) {
				// The sound event is looked up by name and cast while the biome is being built, so
				// the music depends on what the sound registry holds at that moment.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-12554401).func_235246_b_(-13665416)
						.func_235248_c_(-13665416).func_242539_d(-12554401).func_242540_e(-12631248)
						.func_242541_f(-12631248).func_235240_a_(new BackgroundMusicSelector(
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nortavel:purgatory_theme")), 12000, 24000, true))
						.func_235238_a_();
				// All three surface layers use the same soul sand state, so the ground is the same
				// at every depth the builder fills.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(LuminousSoulSandBlock.block.func_176223_P(),
								LuminousSoulSandBlock.block.func_176223_P(), LuminousSoulSandBlock.block.func_176223_P())));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				// Only the default spawn setup is used; unlike the forest biome, no creature
				// spawner is added.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Finishes both builders into the biome; changes made to them afterwards would not
				// reach it.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a((float) 0.1)
						.func_205420_b((float) 0.45).func_205414_c((float) 0.5).func_205417_d(0f).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// Sets the name and registers in one step; this name is the key used to find the
				// biome in the registry.
				event.getRegistry().register(biome.setRegistryName("nortavel:ascendeddesert"));
			}
		}
	}

	/**
	 * Left empty, so this biome gets no dictionary types during common setup.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Each decorator's unit codec always returns that class's single shared instance.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public final static CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType<LeaveVineTreeDecorator>(codec);
		static {
			// Loading the class names and registers its type once. The ascendeddesert prefix keeps
			// it distinct from the forest biome's types, since names in one registry must differ.
			decoratorType.setRegistryName("ascendeddesert_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		/**
		 * Places the default state of Blocks.field_150350_a at each spot the parent picks and
		 * records it in the replaced set; the face argument is not used.
		 */
		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos position, BooleanProperty face, Set<BlockPos> replacedBlockPositions,
				MutableBoundingBox sideBoundary) {
			func_227423_a_(world, position, Blocks.field_150350_a.func_176223_P(), replacedBlockPositions, sideBoundary);
		}
	}

	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public final static CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType<CustomTrunkVineTreeDecorator>(codec);
		static {
			decoratorType.setRegistryName("ascendeddesert_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos position, BooleanProperty face, Set<BlockPos> replacedBlockPositions,
				MutableBoundingBox sideBoundary) {
			func_227423_a_(world, position, Blocks.field_150350_a.func_176223_P(), replacedBlockPositions, sideBoundary);
		}
	}

	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public final static CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType<CustomCocoaTreeDecorator>(codec);
		static {
			decoratorType.setRegistryName("ascendeddesert_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		/**
		 * Passes 0.2 to the parent, the same chance that the override tests directly.
		 */
		public CustomCocoaTreeDecorator() {
			super((float) 0.2);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		@Override
		public void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> trunkPositions, List<BlockPos> leavePositions,
				Set<BlockPos> decoratedPositions, MutableBoundingBox boundingBox) {
			// Goes ahead only when the draw is below 0.2, then reads the base height from the
			// first trunk position, which must exist.
			if (!(rand.nextFloat() >= (float) 0.2)) {
				int i = trunkPositions.get(0).func_177956_o();
				// Trunk positions up to 2 above the base qualify, and each of the four horizontal
				// sides then gets a 0.25 chance. A base of 70 on a straight trunk gives heights 70
				// to 72 and about three attempts.
				trunkPositions.stream().filter((worldPos) -> {
					return worldPos.func_177956_o() - i <= 2;
				}).forEach((worldPos) -> {
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						if (rand.nextFloat() <= (float) 0.25) {
							Direction direction1 = direction.func_176734_d();
							BlockPos blockpos = worldPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							// The Feature test must accept the target before the state is placed
							// and recorded in decoratedPositions.
							if (Feature.func_236297_b_(world, blockpos)) {
								BlockState blockstate = Blocks.field_150350_a.func_176223_P();
								func_227423_a_(world, blockpos, blockstate, decoratedPositions, boundingBox);
							}
						}
					}
				});
			}
		}
	}
}
