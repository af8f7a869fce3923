// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.MathHelper: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util.math;

public class MathHelper {
	// sqrt
	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	// lerp
	public static float func_219799_g(float pct, float start, float end) {
		return start + pct * (end - start);
	}
}
