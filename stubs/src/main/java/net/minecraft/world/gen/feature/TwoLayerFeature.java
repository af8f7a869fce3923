// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.TwoLayerFeature: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

public class TwoLayerFeature extends AbstractFeatureSizeType {
	/**
	 * All three arguments are ignored here; Minecraft keeps them.
	 */
	public TwoLayerFeature(int limit, int lowerSize, int upperSize) {
	}
}
