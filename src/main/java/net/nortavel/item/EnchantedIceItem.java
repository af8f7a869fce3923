/*
 * Registers a plain item that sits in the alternative weapons tab; it has no behaviour itself, and
 * other code refers to it through the static holder.
 */
package net.nortavel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDAlternativeWeaponsItemGroup;

/**
 * The ammunition HypothermiaItem looks for and uses up, and the stack its projectile gives back
 * when picked up.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class EnchantedIceItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until Forge injects the registered item, so code using it as ammunition must run after
	 * registration.
	 */
	@ObjectHolder("nortavel:enchantedice")
	public static final Item block = null;

	public EnchantedIceItem(WayThroughDimensionsModElements instance) {
		super(instance, 3145);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks to 64 with common rarity.
			super(new Item.Properties().func_200916_a(WTDAlternativeWeaponsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			// Must match the path in the @ObjectHolder name above.
			setRegistryName("enchantedice");
		}
	}
}
