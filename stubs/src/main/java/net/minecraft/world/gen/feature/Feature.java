// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.Feature: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
	// TREE
	public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = register("tree", new TreeFeature(null));
	// FLOWER
	public static final FlowersFeature<BlockClusterFeatureConfig> field_227247_y_ = register("flower",
			new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_));
	// RANDOM_PATCH
	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = register("random_patch",
			new RandomPatchFeature(BlockClusterFeatureConfig.field_236587_a_));
	// DISK
	public static final Feature<SphereReplaceConfig> field_202285_ae = register("disk", new SphereReplaceFeature(null));
	// HUGE_RED_MUSHROOM
	public static final Feature<BigMushroomFeatureConfig> field_202318_R = register("huge_red_mushroom", new BigMushroomFeature(null));
	// HUGE_BROWN_MUSHROOM
	public static final Feature<BigMushroomFeatureConfig> field_202319_S = register("huge_brown_mushroom", new BigMushroomFeature(null));

	/**
	 * The codec is ignored here, unlike Minecraft's Feature, which keeps it.
	 */
	public Feature(Codec<FC> codec) {
	}

	private static <F extends Feature<?>> F register(String name, F feature) {
		// Only names the feature here; Minecraft's register also adds it to the feature registry.
		feature.setRegistryName(new ResourceLocation("minecraft:" + name));
		return feature;
	}

	// withConfiguration
	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	// generate. Stand-in: takes IFeatureConfig, since the mod overrides it with that type beside a typed generate of its own,
	// which vanilla generics reject as a name clash; each feature casts to its config.
	public abstract boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, IFeatureConfig config);

	// isAirAt
	public static boolean func_236297_b_(IBlockReader reader, BlockPos pos) {
		return reader.func_180495_p(pos).isAir();
	}

	// Stand-in helper: a plant or tree can stand at pos when the block below is not air.
	static boolean hasGround(IBlockReader reader, BlockPos pos) {
		return !func_236297_b_(reader, pos.func_177982_a(0, -1, 0));
	}
}
