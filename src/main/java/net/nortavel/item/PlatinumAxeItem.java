/*
 * Registers a single axe named platinumaxe in the WTD tools tab, with tier values supplied by an
 * anonymous IItemTier. The block field is bound to that name by @ObjectHolder and stays null until
 * the item is registered.
 */
package net.nortavel.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDToolsItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class PlatinumAxeItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:platinumaxe")
	public static final Item block = null;

	public PlatinumAxeItem(WayThroughDimensionsModElements instance) {
		super(instance, 510);
	}

	@Override
	public void initElements() {
		// The tier object is created inside the supplier, so it exists only once the item is
		// built; 1f and -3f are the attack damage and attack speed arguments.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1750;
			}

			public float func_200928_b() {
				return 15f;
			}

			public float func_200929_c() {
				return 10f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(WTDToolsItemGroup.tab)) {
		}.setRegistryName("platinumaxe"));
	}
}
