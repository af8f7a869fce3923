// Stand-in for Minecraft 1.16.5's net.minecraft.client.util.ITooltipFlag: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.client.util;

public interface ITooltipFlag {
	// isAdvanced
	boolean func_194127_a();

	enum TooltipFlags implements ITooltipFlag {
		NORMAL, ADVANCED;

		@Override
		public boolean func_194127_a() {
			return this == ADVANCED;
		}
	}
}
