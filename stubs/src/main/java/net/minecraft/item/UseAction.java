// Stand-in for Minecraft 1.16.5's net.minecraft.item.UseAction: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.item;

public enum UseAction {
	/**
	 * Minecraft also has DRINK, BLOCK, SPEAR and CROSSBOW.
	 */
	NONE, EAT, BOW
}
