// Stand-in for Minecraft 1.16.5's net.minecraft.block.material.PushReaction: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block.material;

public enum PushReaction {
	/**
	 * Vanilla also has PUSH_ONLY.
	 */
	NORMAL, DESTROY, BLOCK, IGNORE
}
