// Stand-in for Minecraft 1.16.5's net.minecraft.enchantment.EnchantmentHelper: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
	// getEnchantmentLevel: 0 when the stack lacks the enchantment
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		// A null stack gives 0 here; vanilla calls isEmpty on it and throws.
		return stack == null || stack.func_190926_b() ? 0 : stack.getEnchantmentLevel(enchantment);
	}
}
