// Stand-in for Forge 36's net.minecraftforge.api.distmarker.Dist: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.api.distmarker;

public enum Dist {
	/**
	 * Only CLIENT here; Forge also has DEDICATED_SERVER.
	 */
	CLIENT
}
