/*
 * Registers a plain ammunition item with no behaviour of its own; the code that hands it out
 * builds stacks from the static holder.
 */
package net.nortavel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDAlternativeWeaponsItemGroup;

/**
 * Handed out by HypothermiaRangedItemUsedProcedure as a bonus shot under Godly Quiver.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class IceBulletItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge injects the registered item; it is null before that.
	 */
	@ObjectHolder("nortavel:icebullet")
	public static final Item block = null;

	public IceBulletItem(WayThroughDimensionsModElements instance) {
		super(instance, 3146);
	}

	@Override
	public void initElements() {
		// Constructed lazily by the queued supplier.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Listed in the alternative weapons tab and stacks to 64.
			super(new Item.Properties().func_200916_a(WTDAlternativeWeaponsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			// Must match the path in the @ObjectHolder name above.
			setRegistryName("icebullet");
		}
	}
}
