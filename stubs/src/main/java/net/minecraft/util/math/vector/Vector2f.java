// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.vector.Vector2f: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util.math.vector;

public class Vector2f {
	// ZERO
	public static final Vector2f field_189974_a = new Vector2f(0.0F, 0.0F);

	/**
	 * The coordinates are ignored and not stored, unlike Minecraft's Vector2f.
	 */
	public Vector2f(float x, float y) {
	}
}
