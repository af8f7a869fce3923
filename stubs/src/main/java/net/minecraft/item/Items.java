// Stand-in for Minecraft 1.16.5's net.minecraft.item.Items: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Items {
	// AIR: the item of empty stacks
	public static final Item field_190931_a = make("air", new Item(new Item.Properties()));
	// GOLDEN_APPLE
	public static final Item field_151153_ao = make("golden_apple", new Item(new Item.Properties().func_208103_a(Rarity.RARE)
			.func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(1.2F).func_221455_b().func_221453_d())));
	// TOTEM_OF_UNDYING
	public static final Item field_190929_cY = make("totem_of_undying", new Item(new Item.Properties().func_200917_a(1).func_208103_a(Rarity.UNCOMMON)));

	private static Item make(String name, Item item) {
		return item.setRegistryName(new ResourceLocation("minecraft", name));
	}
}
