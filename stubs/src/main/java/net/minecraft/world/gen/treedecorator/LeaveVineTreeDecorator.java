// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import com.mojang.serialization.Codec;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.Feature;

public class LeaveVineTreeDecorator extends TreeDecorator {
	private static final TreeDecoratorType<LeaveVineTreeDecorator> TYPE = new TreeDecoratorType<>(Codec.unit(() -> new LeaveVineTreeDecorator()));

	public LeaveVineTreeDecorator() {
	}

	@Override
	protected TreeDecoratorType<?> func_230380_a_() {
		return TYPE;
	}

	// For each leaf and horizontal side: with chance 1/4, if the neighbour is air, a vine there and down to 4 more
	// while air. The stand-in passes no side property (null).
	@Override
	public void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> changed,
			MutableBoundingBox box) {
		for (BlockPos leaf : leaves) {
			for (Direction direction : Direction.Plane.HORIZONTAL) {
				if (rand.nextInt(4) != 0)
					continue;
				BlockPos p = leaf.func_177972_a(direction);
				if (!Feature.func_236297_b_(world, p))
					continue;
				func_227424_a_(world, p, null, changed, box);
				p = p.func_177982_a(0, -1, 0);
				for (int i = 4; i > 0 && Feature.func_236297_b_(world, p); i--) {
					func_227424_a_(world, p, null, changed, box);
					p = p.func_177982_a(0, -1, 0);
				}
			}
		}
	}
}
