// Stand-in for Minecraft 1.16.5's net.minecraft.enchantment.Enchantment: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.enchantment;

public abstract class Enchantment {
	private final String name;

	/**
	 * Vanilla's constructor takes a rarity, an item type and equipment slots, not a name.
	 */
	protected Enchantment(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "Enchantment[" + name + "]";
	}
}
