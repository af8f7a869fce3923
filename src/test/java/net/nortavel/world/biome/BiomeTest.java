/*
 * Checks the mod's biomes against an expected table. For each registered biome it compares
 * climate, colours, music, surface blocks, tree trunk, creature spawns and dictionary types, then
 * checks the total count and that a repeated registry event adds nothing. Other tests check that
 * only the steppe joins a BiomeManager list, that the sand valley's tree decorators place golden
 * sand beside the trunk, and that Arcanir and Fraus dirt turn into their grass only under the
 * right conditions. biomes supplies the table, key builds the registry key the dictionary and
 * manager use, and tree finds the base tree config for two of the tests.
 */
package net.nortavel.world.biome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biome.Category;
import net.minecraft.world.biome.Biome.RainType;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.nortavel.GameTest;
import net.nortavel.block.*;
import net.nortavel.entity.*;

class BiomeTest extends GameTest {
	/**
	 * One expected row per biome. name is the path under the nortavel namespace, and music is a
	 * sound path there, or null for none. trunk is null when the biome has no base tree. creatures
	 * must match the CREATURE spawners in order, while types are compared as a set.
	 */
	private record B(String name, RainType rain, Category category, float depth, float scale, float temperature, float downfall, int fog, int water,
			int grass, String music, Block top, Block under, Block trunk, List<EntityType<?>> creatures, List<Type> types) {
	}

	/**
	 * Shared locals keep the rows short: c is Category.NONE, no is an empty spawn list, and the
	 * pale and Reld biomes reuse their block abbreviations. The 21 rows match the count asserted
	 * after the loop.
	 */
	private static List<B> biomes() {
		RainType rain = RainType.RAIN, none = RainType.NONE;
		Category c = Category.NONE;
		List<EntityType<?>> no = List.of();
		List<Type> plainsMagical = List.of(Type.PLAINS, Type.MAGICAL), untyped = List.of();
		Block pg = PaleGrassBlockBlock.block, pd = PaleDirtBlock.block, pl = PaleLogBlock.block, rd = ReldrockBlock.block, grass = Blocks.field_196658_i,
				dirt = Blocks.field_150346_d;
		List<EntityType<?>> golem = List.of(ReldGolemEntity.entity), zombie = List.of(EntityType.field_200725_aD);
		return List.of(
				new B("abyssbiome", none, c, 0.1f, 0.2f, 2f, 0f, -15527144, -14600601, -11186369, null, AbyssrockBlock.block, AbyssrockBlock.block, null,
						List.of(ForgottenEntity.entity), List.of(Type.VOID)),
				new B("arcanirfields", rain, c, 0.8f, 0f, 0.5f, 0.5f, -11915108, -15656332, -11616639, "arcanir_them", ArcanirGrassBlockBlock.block,
						ArcanirDirtBlock.block, null, List.of(ArcaneGolemEntity.entity), plainsMagical),
				new B("arcanirforest", rain, c, 0.8f, 0f, 0.5f, 0.5f, -11915108, -15656332, -11616639, "arcanir_them", ArcanirGrassBlockBlock.block,
						ArcanirDirtBlock.block, MysteriousLogBlock.block, List.of(ArcaneGolemEntity.entity), plainsMagical),
				new B("ascendeddesert", none, c, 0.1f, 0.45f, 0.5f, 0f, -12554401, -13665416, -12631248, "purgatory_theme", LuminousSoulSandBlock.block,
						LuminousSoulSandBlock.block, null, no, untyped),
				new B("driedforest", rain, c, 0.1f, 0.75f, 2f, 0.5f, -10591111, -14933991, -14277599, null, Blocks.field_196660_k, Blocks.field_196660_k, null,
						List.of(GuardOfVornolEntity.entity, EntityType.field_200725_aD), untyped),
				new B("frausplains", rain, c, 0.1f, 0f, 0.5f, 0.5f, -11784095, -14329397, -8074898, "arcanir_them", FrausGrassBlock.block, FrausDirtBlock.block,
						null, no, untyped),
				new B("frausshroomforest", rain, c, 0.1f, 0f, 0.5f, 0.5f, -11784095, -14329397, -8074898, "arcanir_them", FrausGrassBlock.block,
						FrausDirtBlock.block, null, no, List.of(Type.FOREST, Type.MUSHROOM)),
				new B("frozenhills", none, Category.ICY, 0.1f, 0.1f, -1f, 0f, -5916161, -11896093, -10643072, null, FrostgrassBlock.block, FrostrockBlock.block,
						ColdIceBlock.block, List.of(IceGolemEntity.entity, EntityType.field_200745_ak), List.of(Type.HILLS, Type.SNOWY, Type.COLD)),
				new B("glass_desert", none, c, 0.1f, 0.2f, 2f, 0f, -13029342, -15789012, -12106187, null, GoldenSandBlock.block, DunestoneBlock.block,
						GoldenGlassBlock.block, no, untyped),
				new B("paleforest", rain, c, 0.1f, 0.1f, 0.4f, 0.5f, -2500128, -15978370, -12620704, null, pg, pd, pl, zombie, untyped),
				new B("paleforesthills", rain, c, 0.7f, 0.1f, 0.4f, 0.5f, -2565149, -15978370, -12620704, null, pg, pd, pl, no, untyped),
				new B("palemountains", rain, c, 2f, 0.2f, 0.4f, 0.5f, -2696994, -15978370, -12620704, null, pg, pd, pl, no, untyped),
				new B("palevalley", rain, c, 0.1f, 0.1f, 0.4f, 0.5f, -2038803, -15978370, -12620704, null, pg, pd, pl, zombie, untyped),
				new B("profaneddesert", none, c, 0.1f, 0.45f, 2f, 0f, -13753034, -12439685, -12631248, "purgatory_theme", DesecratedSoulSandBlock.block,
						DesecratedSoulSandBlock.block, null, no, untyped),
				new B("reldinfectedforest", RainType.SNOW, c, 0.1f, 0.1f, -0.2f, 0.5f, -13750717, -14995102, -10986938, "reld_theme", ReldiumBlock.block, rd,
						ReldedLogBlock.block, golem, untyped),
				new B("reldwasteland", RainType.SNOW, c, 0.1f, 0.1f, -0.2f, 0.5f, -13750717, -14995102, -10986938, "reld_theme", rd, rd, rd, golem, untyped),
				new B("reldedforest", RainType.SNOW, c, 0.1f, 0.1f, -0.2f, 0.5f, -13750717, -14995102, -10986938, "reld_theme", ReldiumBlock.block, rd,
						ReldedLogBlock.block, golem, untyped),
				new B("relded_vornol_swamp", rain, c, 0.1f, 0.1f, 0.3f, 1f, -14607054, -13682377, -13754510, "reld_theme", ReldedGrassBlock.block, dirt,
						ReldedVornolwoodLogBlock.block, List.of(ReldedSteveEntity.entity, EntieEntity.entity), untyped),
				new B("sandvalley", none, c, 0.1f, 0.15f, 2f, 0f, -9348028, -14860923, -12566477, null, GoldenSandBlock.block, GoldenSandBlock.block,
						DunestoneBlock.block, List.of(SandSharkEntity.entity, EntityType.field_200763_C), untyped),
				new B("steppe", rain, Category.PLAINS, 0.1f, 0.05f, 2f, 0.3f, -5916161, -14329397, -13261999, null, grass, dirt, null, zombie,
						List.of(Type.PLAINS, Type.DRY)),
				new B("vornolplains", rain, Category.PLAINS, 0.1f, 0.05f, 0.5f, 0.5f, -9732249, -14406625, -13999565, "vornol_theme", grass, dirt,
						VornolwoodLogBlock.block, no, untyped));
	}

	/**
	 * Builds a RegistryKey in Registry.field_239720_u_ from the biome's registry name. Both the
	 * BiomeDictionary lookup and the BiomeManager entry comparison use this key.
	 */
	private static RegistryKey<Biome> key(Biome biome) {
		return RegistryKey.func_240903_a_(Registry.field_239720_u_, biome.getRegistryName());
	}

	// The base tree feature among the biome's vegetal features, or null.
	private static BaseTreeFeatureConfig tree(Biome biome) {
		// Only the VEGETAL_DECORATION list is searched, indexed by that enum constant's ordinal.
		// Each configured feature is followed through inner down to the innermost one, since the
		// tree may be nested inside other configured features. The first whose feature is
		// Feature.field_236291_c_ has its config returned as a BaseTreeFeatureConfig.
		for (Supplier<ConfiguredFeature<?, ?>> supplier : biome.getGenerationSettings().getFeatures()
				.get(GenerationStage.Decoration.VEGETAL_DECORATION.ordinal())) {
			ConfiguredFeature<?, ?> feature = supplier.get();
			while (feature.inner != null)
				feature = feature.inner;
			if (feature.field_222737_a == Feature.field_236291_c_)
				return (BaseTreeFeatureConfig) feature.field_222738_b;
		}
		// A null result is what the rows record as a null trunk.
		return null;
	}

	@Test
	void eachBiomeIsRegisteredOnceWithItsClimateColoursMusicSurfaceTreesAndSpawns() {
		for (B b : biomes()) {
			// assertNotNull fails first for an unregistered name, so the later checks never see a
			// null biome.
			Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("nortavel", b.name));
			assertNotNull(biome, b.name);
			List<Object> climate = List.of(biome.getPrecipitation(), biome.getCategory(), biome.getDepth(), biome.getScale(), biome.getTemperature(),
					biome.getDownfall());
			assertEquals(List.of(b.rain, b.category, b.depth, b.scale, b.temperature, b.downfall), climate, b.name);
			BiomeAmbience ambience = biome.getAmbience();
			// getGrassColor() is unwrapped with get, so a biome without a grass colour fails with
			// NoSuchElementException rather than a value mismatch.
			assertEquals(List.of(b.fog, b.water, b.grass), List.of(ambience.getFogColor(), ambience.getWaterColor(), ambience.getGrassColor().get()), b.name);
			// Music resolves to the registry name of the sound event, or null when the ambience
			// has none, which matches a null music in the row.
			ResourceLocation music = ambience.getMusic().map(m -> m.getSoundEvent()).map(s -> s.getRegistryName()).orElse(null);
			assertEquals(b.music == null ? null : new ResourceLocation("nortavel", b.music), music, b.name);
			ISurfaceBuilderConfig surface = biome.getGenerationSettings().getSurfaceBuilderConfig();
			assertSame(b.top, surface.getTop().func_177230_c(), b.name);
			assertSame(b.under, surface.getUnder().func_177230_c(), b.name);
			BaseTreeFeatureConfig tree = tree(biome);
			// The trunk block is read once from the trunk provider at BlockPos.field_177992_a with
			// an unseeded Random, and compared by identity with the row's block.
			assertSame(b.trunk, tree == null ? null : tree.trunkProvider.func_225574_a_(new Random(), BlockPos.field_177992_a).func_177230_c(), b.name);
			// Spawners are compared as an ordered list, so the order in which they were added
			// matters, unlike the dictionary types, which are compared as sets.
			assertEquals(b.creatures, biome.getMobSpawnInfo().getSpawners(EntityClassification.CREATURE).stream().map(s -> s.type).collect(Collectors.toList()),
					b.name);
			assertEquals(Set.copyOf(b.types), BiomeDictionary.getTypes(key(biome)), b.name);
		}
		// 21 is the number of rows in biomes, so the namespace holds no biome outside the table.
		assertEquals(21, ForgeRegistries.BIOMES.getKeys().stream().filter(k -> k.func_110624_b().equals("nortavel")).count());
		// A second registry event builds nothing again.
		ForgeRegistry<Biome> again = new ForgeRegistry<>(new ResourceLocation("worldgen/biome"), Biome.class, null);
		StandInLoader.getModEventBus("nortavel").post(new RegistryEvent.Register<>(again.getRegistryName(), again));
		assertTrue(again.getKeys().isEmpty());
	}

	@Test
	void onlyTheSteppeJoinsTheOverworldAsAWarmBiomeOfWeight11() {
		List<BiomeManager.BiomeEntry> ours = new ArrayList<>();
		// Every BiomeManager type is scanned for entries in the nortavel namespace. Exactly one
		// must exist; it must be in the WARM list, belong to the steppe and carry weight 11.
		for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values())
			BiomeManager.getBiomes(type).stream().filter(e -> e.getKey().func_240901_a_().func_110624_b().equals("nortavel")).forEach(ours::add);
		assertEquals(1, ours.size());
		assertTrue(BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).contains(ours.get(0)));
		assertSame(key(SteppeBiome.biome), ours.get(0).getKey());
		assertEquals(11, ours.get(0).itemWeight);
	}

	@Test
	void sandValleyTreeDecoratorsPutGoldenSandBesideTheTrunkOnAirOnly() {
		// leaf is two blocks above the log, at y 66. The block east of the log is set to
		// field_150346_d so the final check can show no decorator replaced it.
		BlockPos log = new BlockPos(0, 64, 0), leaf = log.func_177982_a(0, 2, 0);
		world.func_180501_a(log, DunestoneBlock.block.func_176223_P(), 3);
		world.func_180501_a(log.func_177972_a(Direction.EAST), Blocks.field_150346_d.func_176223_P(), 3);
		List<TreeDecorator> decorators = tree(SandValleyBiome.biome).decorators;
		// Three decorators are expected; the first is the leaf decorator that the loop treats
		// differently.
		assertEquals(3, decorators.size());
		// Seed 7 makes the random draws the same on every run.
		Random random = new Random(7);
		for (TreeDecorator decorator : decorators) {
			Set<BlockPos> changed = new HashSet<>();
			// Each decorator is called up to 200 times until it reports a position, since it
			// places by chance. The positions it reports are collected in changed.
			for (int i = 0; i < 200 && changed.isEmpty(); i++)
				decorator.func_225576_a_(world, random, List.of(log), List.of(leaf), changed, null);
			assertFalse(changed.isEmpty(), decorator.toString());
			// The leaf decorator hangs its blocks beside the leaf and down to 4 below; the others go beside the log.
			boolean leaves = decorator == decorators.get(0);
			for (BlockPos p : changed) {
				// Every changed position has |x| + |z| = 1, one step sideways from the column at x
				// 0, z 0. With the log at y 64 and the leaf at 66, leaf placements must lie in 62
				// to 66 and the others at exactly 64.
				assertEquals(1, Math.abs(p.func_177958_n()) + Math.abs(p.func_177952_p()), p.toString());
				int y = p.func_177956_o();
				assertTrue(leaves ? y <= leaf.func_177956_o() && y >= leaf.func_177956_o() - 4 : y == log.func_177956_o(), p.toString());
				// Each placed block must be golden sand. It is then reset with field_150350_a so
				// the next decorator starts from the same surroundings.
				assertSame(GoldenSandBlock.block, world.func_180495_p(p).func_177230_c());
				world.func_180501_a(p, Blocks.field_150350_a.func_176223_P(), 3);
			}
		}
		// The block set east of the log is still there after all three decorators.
		assertSame(Blocks.field_150346_d, world.func_180495_p(log.func_177972_a(Direction.EAST)).func_177230_c());
	}

	@Test
	void arcanirAndFrausDirtTurnToTheirGrassBesideItUnderAir() {
		BlockPos pos = new BlockPos(5, 64, 5);
		// Each pair is a dirt block and the grass it should turn into.
		Block[][] pairs = { { ArcanirDirtBlock.block, ArcanirGrassBlockBlock.block }, { FrausDirtBlock.block, FrausGrassBlock.block } };
		for (Block[] pair : pairs) {
			BlockState dirt = pair[0].func_176223_P();
			// The dirt must report random ticking, since the test calls that tick by hand through
			// func_225534_a_.
			assertTrue(pair[0].ticksRandomly(dirt));
			world.func_180501_a(pos, dirt, 3);
			// A grass block at +1, 0, +1 touches the dirt only diagonally, and the call below
			// leaves the dirt unchanged.
			world.func_180501_a(pos.func_177982_a(1, 0, 1), pair[1].func_176223_P(), 3);
			pair[0].func_225534_a_(dirt, world, pos, world.func_201674_k());
			assertSame(pair[0], world.func_180495_p(pos).func_177230_c(), "a diagonal neighbour does not spread");
			// Grass is added at -1, +1, 0, but the block above the dirt is first covered, and the
			// dirt stays. Only after the cover is replaced does the call turn the dirt into its
			// grass.
			world.func_180501_a(pos.func_177982_a(-1, 1, 0), pair[1].func_176223_P(), 3);
			world.func_180501_a(pos.func_177984_a(), Blocks.field_150346_d.func_176223_P(), 3);
			pair[0].func_225534_a_(dirt, world, pos, world.func_201674_k());
			assertSame(pair[0], world.func_180495_p(pos).func_177230_c(), "covered dirt stays");
			world.func_180501_a(pos.func_177984_a(), Blocks.field_150350_a.func_176223_P(), 3);
			pair[0].func_225534_a_(dirt, world, pos, world.func_201674_k());
			assertSame(pair[1], world.func_180495_p(pos).func_177230_c());
		}
	}
}
