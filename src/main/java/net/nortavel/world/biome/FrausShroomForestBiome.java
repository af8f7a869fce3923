/*
 * Builds and registers one biome whose surface uses FrausGrassBlock over FrausDirtBlock, then tags
 * it in Forge's biome dictionary. The constructor subscribes a handler to the mod event bus. When
 * the Biome registry event fires, that handler assembles ambience, generation and spawn settings,
 * stores the result in the static biome field and registers it. init reads the same field during
 * common setup, so it relies on registration having run first. The nested decorator classes
 * register their types with Forge from static initializers the first time each class is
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
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.block.FrausDirtBlock;
import net.nortavel.block.FrausGrassBlock;

@WayThroughDimensionsModElements.ModElement.Tag
public class FrausShroomForestBiome extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Shared between the registry handler, which fills it, and init, which looks it up. It stays
	 * null until the Biome registry event has run.
	 */
	public static Biome biome;

	/**
	 * Passes 1415 to the mod element base and hooks the handler onto the mod bus. The biome is not
	 * created here but later, when Forge fires the Biome registry event.
	 */
	public FrausShroomForestBiome(WayThroughDimensionsModElements instance) {
		super(instance, 1415);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FrausShroomForestBiome.BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null check keeps the first built biome if the event reaches this handler again,
			// so it is never built or registered twice.
			if (biome == null) {
				// Ambience is built first because the Biome builder below takes the finished
				// object. The music entry is looked up by name in the sound registry at this
				// moment, and the two integers and the flag go to BackgroundMusicSelector as
				// given.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-11784095).func_235246_b_(-14329397)
						.func_235248_c_(-14329397).func_242539_d(-11784095).func_242540_e(-8074898).func_242541_f(-8074898)
						.func_235240_a_(new BackgroundMusicSelector(
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("nortavel:arcanir_them")),
								12000, 24000, true))
						.func_235238_a_();
				// The surface builder config takes three block states: the grass state fills the
				// first slot and the dirt state fills the other two.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
								new SurfaceBuilderConfig(FrausGrassBlock.block.func_176223_P(),
										FrausDirtBlock.block.func_176223_P(), FrausDirtBlock.block.func_176223_P())));
				// The three DefaultBiomeFeatures calls add shared feature groups to this same
				// builder in place, so they must come before the builder is finished in the Biome
				// statement below.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Sets rain type RAIN and Category NONE, and passes the four floats to the builder
				// unchanged. The effects, spawn settings and generation settings are all consumed
				// here, so anything added above must come before this statement.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE)
						.func_205421_a(0.1f).func_205420_b(0.0f).func_205414_c(0.5f).func_205417_d(0.5f)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The id set here is the one init later recovers by a reverse lookup of this same
				// instance.
				event.getRegistry()
						.register(biome.setRegistryName("nortavel:frausshroomforest"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Finds the biome's id by looking up the stored instance, wraps it as a RegistryKey and
		// tags it FOREST and MUSHROOM. This needs the registry event to have filled biome before
		// common setup.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[] { BiomeDictionary.Type.FOREST, BiomeDictionary.Type.MUSHROOM });
	}

	/**
	 * Swaps the block that LeaveVineTreeDecorator places for a fixed block state. The unit codec
	 * only ever yields the one shared instance.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);

		static {
			// The static block runs once, on first class initialization. The name is set before
			// the type goes into Forge's registry.
			decoratorType.setRegistryName("frausshroomforest_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		/**
		 * The type returned here is the one built from this class's codec and registered above.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		/**
		 * Ignores the property argument and places the default state of Blocks.field_150350_a at
		 * pos through the base helper, passing placedBlocks and bb along.
		 */
		protected void func_227424_a_(IWorldWriter reader, BlockPos pos, BooleanProperty booleanProperty,
				Set<BlockPos> placedBlocks, MutableBoundingBox bb) {
			func_227423_a_(reader, pos, Blocks.field_150350_a.func_176223_P(), placedBlocks, bb);
		}
	}

	/**
	 * Follows the same pattern as the leaf variant, applied to TrunkVineTreeDecorator, with its
	 * own registry name and a codec typed to this subclass.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);

		static {
			decoratorType.setRegistryName("frausshroomforest_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		/**
		 * Like the leaf variant, this places the default state of Blocks.field_150350_a at pos,
		 * whatever the property argument holds.
		 */
		protected void func_227424_a_(IWorldWriter reader, BlockPos pos, BooleanProperty booleanProperty,
				Set<BlockPos> placedBlocks, MutableBoundingBox bb) {
			func_227423_a_(reader, pos, Blocks.field_150350_a.func_176223_P(), placedBlocks, bb);
		}
	}

	/**
	 * Extends CocoaTreeDecorator and replaces its placement pass with a hand-written loop over
	 * trunk positions that writes a different block state.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);

		static {
			decoratorType.setRegistryName("frausshroomforest_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		public CustomCocoaTreeDecorator() {
			// 0.2f is the value handed to the parent; the override below makes its own 0.2 check.
			super(0.2f);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> p_225576_3_,
				List<BlockPos> p_225576_4_, Set<BlockPos> placedBlocks, MutableBoundingBox bb) {
			// nextFloat returns a value in [0, 1), so the method continues only when the value is
			// under 0.2. About one call in five does any work.
			if (random.nextFloat() >= 0.2F)
				return;
			// Takes a reference value from the first position of the first list. get(0) throws on
			// an empty list, so callers must pass at least one position.
			int i = p_225576_3_.get(0).func_177956_o();
			// Keeps positions whose func_177956_o value is at most 2 above the reference. With a
			// reference of 64, a 66 stays and a 67 is dropped. Each kept position then gets one
			// 25% roll per horizontal direction.
			p_225576_3_.stream().filter(p_227409_1_ -> p_227409_1_.func_177956_o() - i <= 2).forEach(trunkBlock -> {
				for (Direction direction : Direction.Plane.HORIZONTAL) {
					if (random.nextFloat() <= 0.25F) {
						Direction opposite = direction.func_176734_d();
						// Offsets the trunk position by what func_82601_c and func_82599_e return
						// for the opposite direction, with 0 as the middle argument.
						BlockPos trunkBlocks = trunkBlock.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
						// Writes only where Feature.func_236297_b_ accepts the target position.
						// The state goes through the base helper together with placedBlocks and
						// bb.
						if (Feature.func_236297_b_(world, trunkBlocks)) {
							BlockState cocoa = Blocks.field_150350_a.func_176223_P();
							this.func_227423_a_(world, trunkBlocks, cocoa, placedBlocks, bb);
						}
					}
				}
			});
		}
	}

}
