// Stand-in for Minecraft 1.16.5's net.minecraft.client.util.ITooltipFlag: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.client.util;

public interface ITooltipFlag {
	enum TooltipFlags implements ITooltipFlag {
		/**
		 * Vanilla also has ADVANCED.
		 */
		NORMAL
	}
}
