/*
 * Registers a single accessories-tab item and exposes the registered instance through a static
 * holder.
 */
package net.nortavel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDAccessoriesItemGroup;

/**
 * Icon of the accessories tab.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class DivineHeartItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * ObjectHolder injects the registered item here; until registration the field reads as null.
	 */
	@ObjectHolder("nortavel:divineheart")
	public static final Item block = null;

	public DivineHeartItem(WayThroughDimensionsModElements instance) {
		super(instance, 3140);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Passes 1 where the main-tab material items pass 64, and uses
			// WTDAccessoriesItemGroup.tab as the group.
			super(new Item.Properties().func_200916_a(WTDAccessoriesItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON));
			// Must match the path in the @ObjectHolder name above.
			setRegistryName("divineheart");
		}
	}
}
