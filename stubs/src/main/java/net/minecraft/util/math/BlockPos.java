// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.BlockPos: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3i;

// Immutable; equality by coordinates.
public class BlockPos extends Vector3i {
	// ZERO
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	// add
	public BlockPos func_177982_a(int x, int y, int z) {
		return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
	}

	// offset
	public BlockPos func_177972_a(Direction d) {
		return func_177967_a(d, 1);
	}

	// offset by n
	public BlockPos func_177967_a(Direction d, int n) {
		return func_177982_a(d.func_82601_c() * n, d.func_96559_d() * n, d.func_82599_e() * n);
	}

	// up
	public BlockPos func_177984_a() {
		return func_177967_a(Direction.UP, 1);
	}
}
