/*
 * Registers one item that stacks to 64 in MainTabItemGroup's tab. initElements queues a supplier
 * that builds ItemCustom, and once registration runs the static `block` holder receives that
 * instance.
 */
package net.nortavel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.MainTabItemGroup;

/**
 * Repair material of PearliteCrusherItem and PearliteSwordItem.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class ShulkerPearlItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until item registration fills it.
	 */
	@ObjectHolder("nortavel:shulkerpearl")
	public static final Item block = null;

	public ShulkerPearlItem(WayThroughDimensionsModElements instance) {
		super(instance, 3135);
	}

	@Override
	public void initElements() {
		// Only the supplier is stored, and the item is built when the list is drained.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MainTabItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			// Must match the path in the @ObjectHolder name above.
			setRegistryName("shulkerpearl");
		}
	}
}
