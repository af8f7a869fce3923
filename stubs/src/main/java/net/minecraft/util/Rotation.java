// Stand-in for Minecraft 1.16.5's net.minecraft.util.Rotation: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util;

/**
 * Minecraft's Rotation also has NONE and CLOCKWISE_180, so the ordinals differ.
 */
public enum Rotation {
	CLOCKWISE_90, COUNTERCLOCKWISE_90
}
