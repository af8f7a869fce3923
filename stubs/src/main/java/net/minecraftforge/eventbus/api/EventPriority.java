// Stand-in for Forge 36's net.minecraftforge.eventbus.api.EventPriority: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	/**
	 * Only NORMAL here; Forge also has HIGHEST, HIGH, LOW and LOWEST.
	 */
	NORMAL
}
