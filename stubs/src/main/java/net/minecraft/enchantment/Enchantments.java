// Stand-in for Minecraft 1.16.5's net.minecraft.enchantment.Enchantments: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.enchantment;

public class Enchantments {
	// PROTECTION
	public static final Enchantment field_180310_c = new Enchantment("protection") {
	};
}
