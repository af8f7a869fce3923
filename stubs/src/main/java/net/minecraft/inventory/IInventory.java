// Stand-in for Minecraft 1.16.5's net.minecraft.inventory.IInventory: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

// Slot access with defaults (an inventory of no slots), so implementors override what they hold.
public interface IInventory {
	// getSizeInventory
	default int func_70302_i_() {
		return 0;
	}

	// getStackInSlot
	default ItemStack func_70301_a(int index) {
		return ItemStack.field_190927_a;
	}

	// setInventorySlotContents
	default void func_70299_a(int index, ItemStack stack) {
	}
}
