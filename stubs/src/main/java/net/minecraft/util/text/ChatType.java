// Stand-in for Minecraft 1.16.5's net.minecraft.util.text.ChatType: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util.text;

public enum ChatType {
	/**
	 * Minecraft also has CHAT and GAME_INFO.
	 */
	SYSTEM
}
