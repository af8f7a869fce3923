// Stand-in for Forge 36's net.minecraftforge.items.ItemHandlerHelper: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/**
 * Plays no pickup sound, unlike Forge, which plays one whenever part of the stack goes into the
 * inventory.
 */
public class ItemHandlerHelper {
	// Server side only: into the player's main inventory; what does not fit is lost (no item entity in the stand-in).
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		if (stack.func_190926_b() || player.field_70170_p == null || player.field_70170_p.field_72995_K)
			return;
		player.field_71071_by.func_70441_a(stack);
	}
}
