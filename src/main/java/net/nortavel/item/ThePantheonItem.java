/*
 * Adds one accessory item, stacking to one, to WTDAccessoriesItemGroup's tab. initElements queues
 * a supplier that builds ItemCustom, and once registration completes the static `block` holder
 * points at that instance.
 */
package net.nortavel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDAccessoriesItemGroup;

/**
 * Carried or held, it drives ThePantheonEffectProcedure.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class ThePantheonItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null before the item registry fills it.
	 */
	@ObjectHolder("nortavel:thepantheon")
	public static final Item block = null;

	public ThePantheonItem(WayThroughDimensionsModElements instance) {
		super(instance, 3154);
	}

	@Override
	public void initElements() {
		// Only a supplier is stored here, and the item is built later.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(WTDAccessoriesItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON));
			// Must match the path in the @ObjectHolder name above.
			setRegistryName("thepantheon");
		}
	}
}
