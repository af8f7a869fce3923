// Stand-in for Minecraft 1.16.5's net.minecraft.inventory.container.PlayerContainer: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.CraftingInventory;

public class PlayerContainer {
	private final CraftingInventory craftMatrix = new CraftingInventory(2, 2);

	/**
	 * Arguments ignored; the game builds the crafting, armour, inventory and offhand slots here.
	 */
	public PlayerContainer(PlayerInventory inventory, boolean localWorld, PlayerEntity player) {
	}

	// getCraftMatrix: the 2x2 crafting grid
	public CraftingInventory func_234641_j_() {
		return craftMatrix;
	}
}
