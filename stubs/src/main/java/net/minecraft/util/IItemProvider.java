// Stand-in for Minecraft 1.16.5's net.minecraft.util.IItemProvider: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	// asItem
	Item func_199767_j();
}
