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

	// Floors each coordinate.
	public BlockPos(double x, double y, double z) {
		super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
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

	// up by n
	public BlockPos func_177981_b(int n) {
		return func_177967_a(Direction.UP, n);
	}

	// down
	public BlockPos func_177977_b() {
		return func_177967_a(Direction.DOWN, 1);
	}

	// down by n
	public BlockPos func_177979_c(int n) {
		return func_177967_a(Direction.DOWN, n);
	}

	// toImmutable: every stand-in BlockPos is immutable already.
	public BlockPos func_185334_h() {
		return this;
	}
}
