/*
 * Registers one accessory item that stacks to one in WTDAccessoriesItemGroup's tab. initElements
 * queues a supplier that builds ItemCustom, and after registration the static `block` holder
 * refers to the instance that supplier produced.
 */
package net.nortavel.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDAccessoriesItemGroup;

/**
 * Held in the main hand beside the Yata Mirror (YataMirrorItemInInventoryTickProcedure).
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class SwordOfTotsukaItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until item registration injects it.
	 */
	@ObjectHolder("nortavel:swordoftotsuka")
	public static final Item block = null;

	public SwordOfTotsukaItem(WayThroughDimensionsModElements instance) {
		super(instance, 3153);
	}

	@Override
	public void initElements() {
		// The supplier is kept and called later, so no Item is built at this point.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(WTDAccessoriesItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON));
			// Must match the path in the @ObjectHolder name above.
			setRegistryName("swordoftotsuka");
		}
	}
}
