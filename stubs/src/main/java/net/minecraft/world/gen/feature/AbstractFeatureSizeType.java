// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.feature.AbstractFeatureSizeType: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

// Stored only; the stand-in tree feature does not check the size.
public abstract class AbstractFeatureSizeType {
	protected AbstractFeatureSizeType() {
	}
}
