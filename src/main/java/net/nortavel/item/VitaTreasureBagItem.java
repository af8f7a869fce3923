/*
 * Registers a plain item in the bosses creative tab rather than the main one, stacking to 64 at
 * common rarity, with a static holder for lookups.
 */
package net.nortavel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDBossesItemGroup;

/**
 * Icon of the bosses tab.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class VitaTreasureBagItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Holds the registered item once Forge injects it; code that runs earlier sees null.
	 */
	@ObjectHolder("nortavel:vitatreasurebag")
	public static final Item block = null;

	public VitaTreasureBagItem(WayThroughDimensionsModElements instance) {
		super(instance, 3141);
	}

	@Override
	public void initElements() {
		// Construction waits until the queued supplier is called.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(WTDBossesItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			// Must match the path in the @ObjectHolder name above.
			setRegistryName("vitatreasurebag");
		}
	}
}
