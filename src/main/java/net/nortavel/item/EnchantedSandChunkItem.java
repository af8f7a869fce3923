/*
 * Registers a single crafting material with no behaviour; the only path is initElements queuing
 * its supplier and Forge filling the holder afterwards.
 */
package net.nortavel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.MainTabItemGroup;

/**
 * Repair material of BladeOfDunesItem and DunemageArmorItem.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class EnchantedSandChunkItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered item.
	 */
	@ObjectHolder("nortavel:enchantedsandchunk")
	public static final Item block = null;

	public EnchantedSandChunkItem(WayThroughDimensionsModElements instance) {
		super(instance, 3112);
	}

	@Override
	public void initElements() {
		// Queues construction rather than building the item, so nothing is created before the
		// supplier is called.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MainTabItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			// Must match the path in the @ObjectHolder name above.
			setRegistryName("enchantedsandchunk");
		}
	}
}
