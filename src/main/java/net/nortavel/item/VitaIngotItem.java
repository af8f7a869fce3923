/*
 * Registers a plain item stacking to 64 at common rarity in the main creative tab, reachable
 * elsewhere through the static holder below.
 */
package net.nortavel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.MainTabItemGroup;

/**
 * Icon of the main tab and repair material of VitaArmorItem.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class VitaIngotItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Set by Forge to the registered item once registration has run; null before that.
	 */
	@ObjectHolder("nortavel:vitaingot")
	public static final Item block = null;

	public VitaIngotItem(WayThroughDimensionsModElements instance) {
		super(instance, 3138);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, and with it the registry name, until it is called.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MainTabItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			// Must match the path in the @ObjectHolder name above.
			setRegistryName("vitaingot");
		}
	}
}
