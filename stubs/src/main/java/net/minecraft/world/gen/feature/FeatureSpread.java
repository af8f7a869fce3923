// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.FeatureSpread: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import java.util.Random;

public class FeatureSpread {
	private final int base;
	private final int spread;

	private FeatureSpread(int base, int spread) {
		this.base = base;
		this.spread = spread;
	}

	// fixed
	public static FeatureSpread func_242252_a(int base) {
		return new FeatureSpread(base, 0);
	}

	public static FeatureSpread func_242253_a(int base, int spread) {
		return new FeatureSpread(base, spread);
	}

	// Stand-in: base plus a random 0..spread.
	public int get(Random rand) {
		return spread == 0 ? base : base + rand.nextInt(spread + 1);
	}

	@Override
	public String toString() {
		return "[" + base + "-" + (base + spread) + "]";
	}
}
