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

	// decrStackSize: takes up to count items out of the slot and returns them
	default ItemStack func_70298_a(int index, int count) {
		ItemStack stack = func_70301_a(index);
		if (stack.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack taken = stack.func_77979_a(count);
		if (stack.func_190926_b())
			func_70299_a(index, ItemStack.field_190927_a);
		return taken;
	}

	// isEmpty
	default boolean func_191420_l() {
		for (int i = 0; i < func_70302_i_(); i++)
			if (!func_70301_a(i).func_190926_b())
				return false;
		return true;
	}
}
