/*
 * Builds a magical plains biome with arcanir grass on top, arcanir dirt below, arcane golem spawns
 * and its own background music, and registers it. A handler on the mod event bus builds the Biome
 * once during the biome registry event, keeps it in a static field and registers it as
 * nortavel:arcanirfields. Common setup then tags that stored biome as PLAINS and MAGICAL, which
 * only works after registration. Three nested tree decorator subclasses register decorator types
 * under arcanirfields_ names in their static initializers, and they place the mysterious leaves
 * block's default state instead of the blocks their parent classes place.
 */
package net.nortavel.world.biome;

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
import net.nortavel.block.ArcanirDirtBlock;
import net.nortavel.block.ArcanirGrassBlockBlock;
import net.nortavel.block.MysteriousLeavesBlock;
import net.nortavel.entity.ArcaneGolemEntity;

@WayThroughDimensionsModElements.ModElement.Tag
public class ArcanirFieldsBiome extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until the registry handler runs, and then shared with init.
	 */
	public static Biome biome;

	public ArcanirFieldsBiome(WayThroughDimensionsModElements instance) {
		super(instance, 1164);
		// Registering the handler here means it exists before the mod bus posts the biome registry
		// event.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Returns on repeat events so the biome is not rebuilt or registered twice.
			if (biome != null)
				return;
			// The music sound is read from the sound registry here, so
			// nortavel:arcanir_them must be registered before biomes. Its delays run
			// from 12000 to 24000 ticks, which is 10 to 20 minutes at 20 ticks per second.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-11915108).func_235246_b_(-15656332).func_235248_c_(-15656332)
					.func_242539_d(-11915108).func_242540_e(-11616639).func_242541_f(-11616639).func_235240_a_(new BackgroundMusicSelector(
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nortavel:arcanir_them")),
							12000, 24000, true))
					.func_235238_a_();
			// The grass state is the top layer, and the dirt state fills both remaining config
			// slots.
			BiomeGenerationSettings.Builder biomeGenerationSettings = (new BiomeGenerationSettings.Builder()).func_242517_a(SurfaceBuilder.field_215396_G
					.func_242929_a(new SurfaceBuilderConfig(ArcanirGrassBlockBlock.block.func_176223_P(), ArcanirDirtBlock.block.func_176223_P(),
							ArcanirDirtBlock.block.func_176223_P())));
			// These feature groups are added in place, so they must come before the settings are
			// built into the Biome.
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			// Arcane golems use the creature category with weight 15 and groups of 1 to 15.
			mobSpawnInfo
					.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(ArcaneGolemEntity.entity, 15, 1, 15));
			// The builder chain must end with func_242455_a to yield the Biome. It is assigned to
			// the static field before being registered.
			biome = (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.8F).func_205420_b(0.0F)
					.func_205414_c(0.5F).func_205417_d(0.5F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
					.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			// The name set here is the one init later finds in the world-gen biome registry.
			event.getRegistry().register(biome.setRegistryName("nortavel:arcanirfields"));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds both dictionary types in one call. If registerBiomes has not run, biome is null at
		// this point.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.MAGICAL);
	}

	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Declared with LeaveVineTreeDecorator as its type argument, yet the unit codec still
		 * returns the custom instance on every decode.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			// The decorator type is named before it is registered, because Forge registry entries
			// need a name.
			decoratorType.setRegistryName("arcanirfields_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		@Override
		protected void func_227424_a_(IWorldWriter worldWriter, BlockPos blockPos, BooleanProperty trunkHeightProperty, Set<BlockPos> placedVines,
				MutableBoundingBox boundingBox) {
			// Where the parent would place a vine, this places the mysterious leaves default state
			// through the inherited func_227423_a_.
			this.func_227423_a_(worldWriter, blockPos, MysteriousLeavesBlock.block.func_176223_P(), placedVines, boundingBox);
		}
	}

	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("arcanirfields_tvtd");
			// Runs once, when this nested class is first initialized.
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		@Override
		protected void func_227424_a_(IWorldWriter worldWriter, BlockPos blockPos, BooleanProperty trunkHeightProperty, Set<BlockPos> placedVines,
				MutableBoundingBox boundingBox) {
			// Same replacement as in the leaf-vine decorator, for the positions the trunk-vine
			// parent passes in.
			this.func_227423_a_(worldWriter, blockPos, MysteriousLeavesBlock.block.func_176223_P(), placedVines, boundingBox);
		}
	}

	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType decoratorType = new TreeDecoratorType(codec);
		static {
			decoratorType.setRegistryName("arcanirfields_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(decoratorType);
		}

		public CustomCocoaTreeDecorator() {
			// The 0.2 goes to the parent, and the override below repeats a 0.2 check of its own.
			super(0.2f);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return decoratorType;
		}

		@Override
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> log, List<BlockPos> leaves, Set<BlockPos> logPositions,
				MutableBoundingBox mutableBoundingBox) {
			// Only calls where nextFloat is below 0.2 continue, which is about 20 percent.
			if (random.nextFloat() >= 0.2F)
				return;
			// get(0) throws on an empty log list. The first log's func_177956_o value is the
			// reference.
			int i = log.get(0).func_177956_o();
			// A log passes if it is no more than 2 above the reference. With a reference of 70,
			// logs at 69 to 72 pass and 73 is dropped.
			log.stream().filter(pos -> (pos.func_177956_o() - i) <= 2).forEach(logPos -> {
				for (Direction direction : Direction.Plane.HORIZONTAL) {
					// Each horizontal direction is rolled on its own. The check is at or below
					// 0.25, so every direction has about a one-in-four chance.
					if (random.nextFloat() <= 0.25F) {
						Direction direction1 = direction.func_176734_d();
						// Offsets the log position by direction1's x and z steps while keeping its
						// height.
						BlockPos blockpos = logPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
						// Leaves are placed only where Feature.func_236297_b_ returns true for the
						// target.
						if (Feature.func_236297_b_(world, blockpos)) {
							// The state is read from MysteriousLeavesBlock.block at placement
							// time, so that block must already exist when trees are decorated.
							BlockState blockstate = MysteriousLeavesBlock.block.func_176223_P();
							this.func_227423_a_(world, blockpos, blockstate, logPositions, mutableBoundingBox);
						}
					}
				}
			});
		}
	}
}
