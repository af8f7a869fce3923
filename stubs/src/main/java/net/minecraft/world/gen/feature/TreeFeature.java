// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.TreeFeature: only what the stand-in Feature.field_236291_c_ needs, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.treedecorator.TreeDecorator;

public class TreeFeature extends Feature<BaseTreeFeatureConfig> {
	public TreeFeature(Codec<BaseTreeFeatureConfig> codec) {
		super(codec);
	}

	// Needs ground under pos and air for the whole trunk. Places the trunk (trunk placer), the leaves on top
	// (foliage placer), then runs every decorator with the log and leaf positions, each sorted by y.
	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, IFeatureConfig cfg) {
		BaseTreeFeatureConfig config = (BaseTreeFeatureConfig) cfg;
		int height = config.trunkPlacer.getHeight(rand);
		int y = pos.func_177956_o();
		if (y < 1 || y + height + 1 > 256 || !hasGround(world, pos))
			return false;
		for (int i = 0; i < height; i++) {
			if (!world.func_175623_d(pos.func_177982_a(0, i, 0)))
				return false;
		}
		List<BlockPos> logs = new ArrayList<>(config.trunkPlacer.placeTrunk(world, rand, height, pos, config.trunkProvider));
		List<BlockPos> leaves = new ArrayList<>(config.foliagePlacer.placeLeaves(world, rand, pos.func_177982_a(0, height, 0), config.leavesProvider));
		logs.sort(Comparator.comparingInt(BlockPos::func_177956_o));
		leaves.sort(Comparator.comparingInt(BlockPos::func_177956_o));
		Set<BlockPos> changed = new HashSet<>();
		MutableBoundingBox box = MutableBoundingBox.func_78887_a();
		for (BlockPos p : logs)
			box.func_78888_b(new MutableBoundingBox(p, p));
		for (BlockPos p : leaves)
			box.func_78888_b(new MutableBoundingBox(p, p));
		for (TreeDecorator decorator : config.decorators)
			decorator.func_225576_a_(world, rand, logs, leaves, changed, box);
		// This stub returns true whenever the trunk step is reached, while Minecraft returns false
		// when no log was placed and runs decorators only then.
		return true;
	}
}
