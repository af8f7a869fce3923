// Stand-in for Minecraft 1.16.5's net.minecraft.inventory.EquipmentSlotType: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND(Group.HAND, 0, "mainhand"), OFFHAND(Group.HAND, 1, "offhand"), FEET(Group.ARMOR, 0, "feet"), LEGS(Group.ARMOR, 1, "legs"),
	CHEST(Group.ARMOR, 2, "chest"), HEAD(Group.ARMOR, 3, "head");

	private final Group group;
	private final int index;

	/**
	 * The name argument is dropped here; the game keeps it for getName and fromString.
	 */
	EquipmentSlotType(Group group, int index, String name) {
		this.group = group;
		this.index = index;
	}

	// getIndex: FEET 0 .. HEAD 3 for armour, MAINHAND 0 / OFFHAND 1 for hands
	public int func_188454_b() {
		return index;
	}

	// fromSlotTypeAndIndex
	public static EquipmentSlotType func_220318_a(Group group, int index) {
		for (EquipmentSlotType slot : values())
			if (slot.group == group && slot.index == index)
				return slot;
		throw new IllegalArgumentException("Invalid slot '" + group + "': " + index);
	}

	public enum Group {
		HAND, ARMOR
	}
}
