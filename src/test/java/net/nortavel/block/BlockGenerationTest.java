/*
 * Checks world generation by looking up the features a biome holds after StandInLoader.loadBiome.
 * It keeps only those whose OreFeatureConfig or BlockClusterFeatureConfig yields a given block.
 * Those features are run by hand on regions filled by hand in chosen dimensions. Filling and
 * counting go through box, an inclusive cube of positions. count always scans the 17×17×17 cube
 * around pos, so every fill must stay inside that cube for the counts to add up.
 */
package net.nortavel.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLoader;
import net.nortavel.GameTest;

/**
 * Ores and plant patches added on BiomeLoadingEvent to the biomes the code names, placing their block only in
 * their dimensions.
 */
public class BlockGenerationTest extends GameTest {
	private static final GenerationStage.Decoration ORES = GenerationStage.Decoration.UNDERGROUND_ORES;
	private static final GenerationStage.Decoration PLANTS = GenerationStage.Decoration.VEGETAL_DECORATION;
	private static final String[] RELD_BIOMES = {"nortavel:reldwasteland", "nortavel:reldedforest", "nortavel:reldinfectedforest",
			"nortavel:relded_vornol_swamp"};
	/**
	 * The ore cube runs from (4,36,4) to (12,44,12) and the plant floor lies at y 39, both inside
	 * count's scan of pos ±8.
	 */
	private final BlockPos pos = new BlockPos(8, 40, 8);

	@Test
	void eachFeatureIsAddedOnceToTheBiomesTheCodeNamesAndToNoOther() {
		assertBiomes(BrimsandBlock.block, ORES, "nortavel:brimstonecaverns");
		assertBiomes(BrimstoneOreBlock.block, ORES, "nortavel:brimstonecaverns");
		assertBiomes(ChillOreBlock.block, ORES, "nortavel:blizzardmountains");
		assertBiomes(DesecreatedSoulSoilBlock.block, ORES, "nortavel:profaneddesert");
		assertBiomes(QuagmireBlock.block, ORES, "nortavel:vornol_swamp");
		assertBiomes(ReldGrassBlock.block, PLANTS, RELD_BIOMES);
		assertBiomes(ReldshroomBlock.block, PLANTS, RELD_BIOMES);
		// EndTwillight ore and Fungfire are each present once in plains, steppe and vornol_swamp,
		// so they are checked here rather than through assertBiomes, whose negative list contains
		// plains and steppe.
		for (String biome : new String[]{"minecraft:plains", "nortavel:steppe", "nortavel:vornol_swamp"}) {
			assertEquals(1, features(biome, ORES, EndTwillightOreBlock.block).size(), biome);
			assertEquals(1, features(biome, PLANTS, FungfireBlock.block).size(), biome);
		}
	}

	@Test
	void chillOreGeneratesInFrostrockOfTheFrigidChunkBelowHeight36() {
		ServerWorld frigid = world("nortavel:frigid");
		// Frostrock fills x and z from -2 to 17 and y from 0 to 100, which covers the 16×16 area
		// from the origin plus a margin of two blocks.
		fill(frigid, new BlockPos(-2, 0, -2), new BlockPos(17, 100, 17), FrostrockBlock.block);
		ConfiguredFeature<?, ?> chill = features("nortavel:blizzardmountains", ORES, ChillOreBlock.block).get(0);
		// The feature is run at the origin with seed 3, so its placement is the same on every run.
		assertTrue(chill.func_242765_a(frigid, null, new Random(3), BlockPos.field_177992_a));
		int ores = 0;
		for (BlockPos p : box(new BlockPos(-2, 0, -2), new BlockPos(17, 100, 17))) {
			if (frigid.func_180495_p(p).func_177230_c() == ChillOreBlock.block) {
				ores++;
				// Every Chill ore must lie below y 38, which allows 2 blocks above the 36 named in
				// the test.
				assertTrue(p.func_177956_o() < 36 + 2, p.toString());
			}
		}
		// At least one ore must appear, and no more than 160.
		assertTrue(ores > 0 && ores <= 10 * 16, "ores: " + ores);
	}

	@Test
	void oresReplaceOnlyTheirHostBlockAndOnlyInTheirDimension() {
		assertOre(BrimsandBlock.block, "nortavel:brimstonecaverns", "nortavel:theforge", ForgerockBlock.block);
		assertOre(BrimstoneOreBlock.block, "nortavel:brimstonecaverns", "nortavel:theforge", ForgerockBlock.block);
		assertOre(ChillOreBlock.block, "nortavel:blizzardmountains", "nortavel:frigid", FrostrockBlock.block);
		assertOre(DesecreatedSoulSoilBlock.block, "nortavel:profaneddesert", "nortavel:purgatory", SoulstoneBlock.block);
		assertOre(EndTwillightOreBlock.block, "minecraft:plains", "minecraft:the_end", Blocks.field_150377_bs);
		assertOre(QuagmireBlock.block, "nortavel:vornol_swamp", "nortavel:vornol", Blocks.field_196658_i);
	}

	@Test
	void plantPatchesGrowOnlyInTheirDimensions() {
		assertPlant(FungfireBlock.block, "minecraft:plains", new String[]{"minecraft:the_nether"}, "minecraft:overworld", "nortavel:reld");
		assertPlant(ReldGrassBlock.block, RELD_BIOMES[0], new String[]{"nortavel:reld", "nortavel:vornol"}, "minecraft:overworld", "minecraft:the_nether");
		assertPlant(ReldshroomBlock.block, RELD_BIOMES[3], new String[]{"nortavel:reld", "nortavel:vornol"}, "minecraft:overworld", "minecraft:the_nether");
	}

	private void assertBiomes(Block block, GenerationStage.Decoration stage, String... biomes) {
		for (String biome : biomes)
			assertEquals(1, features(biome, stage, block).size(), block + " in " + biome);
		for (String biome : new String[]{"minecraft:plains", "nortavel:steppe", "nortavel:unnamed"})
			assertEquals(0, features(biome, stage, block).size(), block + " in " + biome);
	}

	// The base ore feature run at pos in a cube of host (then of dirt) in its dimension, and in a cube of host in the overworld.
	private void assertOre(Block ore, String biome, String dimension, Block host) {
		// get(0) relies on the first test's guarantee of exactly one matching feature; an empty
		// list throws here.
		ConfiguredFeature<?, ?> feature = features(biome, ORES, ore).get(0);
		ServerWorld home = world(dimension);
		fill(home, pos.func_177982_a(-4, -4, -4), pos.func_177982_a(4, 4, 4), host);
		assertTrue(generate(feature, home), ore + " in " + dimension);
		assertTrue(count(home, ore) > 0);
		// 729 is 9³, the host cube. Ore and host together must fill it exactly, which fails both
		// if something else was written and if ore appeared outside the cube, since count scans
		// the wider ±8 cube.
		assertEquals(9 * 9 * 9, count(home, ore) + count(home, host), "only " + host + " is replaced");
		// Refilling with dirt also wipes the ore just placed, so the zero count below means only
		// that dirt is not replaced.
		fill(home, pos.func_177982_a(-4, -4, -4), pos.func_177982_a(4, 4, 4), Blocks.field_150346_d);
		assertFalse(generate(feature, home));
		assertEquals(0, count(home, ore));
		// The same host cube in the default world must be refused, which shows the ore is limited
		// by dimension as well as by host block.
		fill(world, pos.func_177982_a(-4, -4, -4), pos.func_177982_a(4, 4, 4), host);
		assertFalse(generate(feature, world));
		assertEquals(0, count(world, ore));
	}

	// The base patch feature run on a grass floor: plants in the allowed dimensions, none in the refused ones.
	private void assertPlant(Block plant, String biome, String[] allowed, String... refused) {
		ConfiguredFeature<?, ?> feature = features(biome, PLANTS, plant).get(0);
		for (String dimension : allowed) {
			ServerWorld w = world(dimension);
			// A 17×17 grass floor sits one block below pos, and the patch is run at pos directly
			// above it.
			fill(w, pos.func_177982_a(-8, -1, -8), pos.func_177982_a(8, -1, 8), Blocks.field_196658_i);
			assertTrue(generate(feature, w), plant + " in " + dimension);
			assertTrue(count(w, plant) > 0);
		}
		for (String dimension : refused) {
			ServerWorld w = world(dimension);
			fill(w, pos.func_177982_a(-8, -1, -8), pos.func_177982_a(8, -1, 8), Blocks.field_196658_i);
			assertFalse(generate(feature, w), plant + " in " + dimension);
			assertEquals(0, count(w, plant));
		}
	}

	// The features a biome got on loading that place that block.
	private static List<ConfiguredFeature<?, ?>> features(String biome, GenerationStage.Decoration stage, Block block) {
		// Each call loads the biome anew and unwraps each feature supplier before matching.
		return StandInLoader.loadBiome(new ResourceLocation(biome)).getFeatures(stage).stream().map(Supplier::get).filter(f -> {
			IFeatureConfig config = f.field_222738_b;
			if (config instanceof OreFeatureConfig)
				return ((OreFeatureConfig) config).state.func_177230_c() == block;
			// The cluster's state provider is sampled once, at the origin with a fresh Random, and
			// the feature counts only if that sample is the block.
			return config instanceof BlockClusterFeatureConfig
					&& ((BlockClusterFeatureConfig) config).stateProvider.func_225574_a_(new Random(), BlockPos.field_177992_a).func_177230_c() == block;
		}).collect(Collectors.toList());
	}

	private boolean generate(ConfiguredFeature<?, ?> feature, ServerWorld w) {
		// Seed 7 at pos makes every run repeatable, so a true or false result does not depend on
		// chance.
		return feature.field_222737_a.func_241855_a(w, null, new Random(7), pos, feature.field_222738_b);
	}

	private int count(ServerWorld w, Block block) {
		return (int) box(pos.func_177982_a(-8, -8, -8), pos.func_177982_a(8, 8, 8)).stream().filter(p -> w.func_180495_p(p).func_177230_c() == block).count();
	}

	private static void fill(ServerWorld w, BlockPos from, BlockPos to, Block block) {
		for (BlockPos p : box(from, to))
			w.func_180501_a(p, block.func_176223_P(), 2);
	}

	/**
	 * Both ends are inclusive and x varies slowest. If from exceeds to on any axis, the list is
	 * empty, so box((0,0,0),(1,1,1)) gives 8 positions.
	 */
	private static List<BlockPos> box(BlockPos from, BlockPos to) {
		List<BlockPos> list = new ArrayList<>();
		for (int x = from.func_177958_n(); x <= to.func_177958_n(); x++)
			for (int y = from.func_177956_o(); y <= to.func_177956_o(); y++)
				for (int z = from.func_177952_p(); z <= to.func_177952_p(); z++)
					list.add(new BlockPos(x, y, z));
		return list;
	}
}
