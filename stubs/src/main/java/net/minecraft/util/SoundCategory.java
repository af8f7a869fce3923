// Stand-in for Minecraft 1.16.5's net.minecraft.util.SoundCategory: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util;

/**
 * Only two of Minecraft's sound categories exist here, so the ordinals differ from the real enum.
 */
public enum SoundCategory {
	NEUTRAL, PLAYERS
}
