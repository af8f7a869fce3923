// Stand-in for Minecraft 1.16.5's net.minecraft.util.Direction: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int x, y, z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// getOpposite
	public Direction func_176734_d() {
		switch (this) {
			case DOWN: return UP;
			case UP: return DOWN;
			case NORTH: return SOUTH;
			case SOUTH: return NORTH;
			case WEST: return EAST;
			default: return WEST;
		}
	}

	// getXOffset
	public int func_82601_c() {
		return x;
	}

	// getYOffset
	public int func_96559_d() {
		return y;
	}

	// getZOffset
	public int func_82599_e() {
		return z;
	}

	/**
	 * Only HORIZONTAL is defined in this stub; Minecraft's Plane also has VERTICAL, iterating UP
	 * and DOWN.
	 */
	public enum Plane implements Iterable<Direction> {
		HORIZONTAL(NORTH, EAST, SOUTH, WEST);

		private final Direction[] facings;

		Plane(Direction... facings) {
			this.facings = facings;
		}

		@Override
		public Iterator<Direction> iterator() {
			return Arrays.asList(facings).iterator();
		}
	}
}
