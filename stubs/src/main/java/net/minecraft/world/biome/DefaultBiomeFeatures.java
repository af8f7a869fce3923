// Stand-in for Minecraft 1.16.5's net.minecraft.world.biome.DefaultBiomeFeatures: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;

// Stand-in: the vanilla sets are added as named placeholders (feature registry name minecraft:<name>) that place nothing.
public class DefaultBiomeFeatures {
	private static final IFeatureConfig NO_CONFIG = new IFeatureConfig() {
	};
	private static final ConfiguredCarver<?> CAVE = new ConfiguredCarver<>("cave");
	private static final ConfiguredCarver<?> CANYON = new ConfiguredCarver<>("canyon");
	private static final ConfiguredFeature<?, ?> LAKE_WATER = placeholder("lake_water");
	private static final ConfiguredFeature<?, ?> LAKE_LAVA = placeholder("lake_lava");
	private static final ConfiguredFeature<?, ?> MONSTER_ROOM = placeholder("monster_room");
	private static final ConfiguredFeature<?, ?> ORE_COAL = placeholder("ore_coal");
	private static final ConfiguredFeature<?, ?> ORE_IRON = placeholder("ore_iron");
	private static final ConfiguredFeature<?, ?> ORE_GOLD = placeholder("ore_gold");
	private static final ConfiguredFeature<?, ?> ORE_REDSTONE = placeholder("ore_redstone");
	private static final ConfiguredFeature<?, ?> ORE_DIAMOND = placeholder("ore_diamond");
	private static final ConfiguredFeature<?, ?> ORE_LAPIS = placeholder("ore_lapis");
	private static final ConfiguredFeature<?, ?> DISK_CLAY = placeholder("disk_clay");
	private static final ConfiguredFeature<?, ?> SWAMP_TREE = placeholder("swamp_tree");
	private static final ConfiguredFeature<?, ?> FLOWER_SWAMP = placeholder("flower_swamp");
	private static final ConfiguredFeature<?, ?> PATCH_GRASS_NORMAL = placeholder("patch_grass_normal");
	private static final ConfiguredFeature<?, ?> PATCH_DEAD_BUSH = placeholder("patch_dead_bush");
	private static final ConfiguredFeature<?, ?> PATCH_WATERLILY = placeholder("patch_waterlily");
	private static final ConfiguredFeature<?, ?> BROWN_MUSHROOM_SWAMP = placeholder("brown_mushroom_swamp");
	private static final ConfiguredFeature<?, ?> RED_MUSHROOM_SWAMP = placeholder("red_mushroom_swamp");

	private static ConfiguredFeature<?, ?> placeholder(String name) {
		Feature<IFeatureConfig> feature = new Feature<IFeatureConfig>(null) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, IFeatureConfig config) {
				return false;
			}
		};
		feature.setRegistryName(new ResourceLocation("minecraft:" + name));
		return feature.func_225566_b_(NO_CONFIG);
	}

	// withCavesAndCanyons
	public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
		// The stub builder drops carvers, so this adds no caves or canyons, unlike Minecraft.
		builder.func_242512_a(GenerationStage.Carving.AIR, CAVE);
		builder.func_242512_a(GenerationStage.Carving.AIR, CANYON);
	}

	// withLavaAndWaterLakes
	public static void func_243742_f(BiomeGenerationSettings.Builder builder) {
		builder.func_242513_a(GenerationStage.Decoration.LAKES, LAKE_WATER);
		builder.func_242513_a(GenerationStage.Decoration.LAKES, LAKE_LAVA);
	}

	// withMonsterRoom
	public static void func_243746_h(BiomeGenerationSettings.Builder builder) {
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_STRUCTURES, MONSTER_ROOM);
	}

	// withOverworldOres
	public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_COAL);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_IRON);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_GOLD);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_REDSTONE);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_DIAMOND);
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_LAPIS);
	}

	// withClayDisks
	public static void func_243755_o(BiomeGenerationSettings.Builder builder) {
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, DISK_CLAY);
	}

	// withSwampVegetation
	public static void func_243702_P(BiomeGenerationSettings.Builder builder) {
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SWAMP_TREE);
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, FLOWER_SWAMP);
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, PATCH_GRASS_NORMAL);
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, PATCH_DEAD_BUSH);
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, PATCH_WATERLILY);
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, BROWN_MUSHROOM_SWAMP);
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, RED_MUSHROOM_SWAMP);
	}
}
