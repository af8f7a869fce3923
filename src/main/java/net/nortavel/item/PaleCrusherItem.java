/*
 * Registers a pickaxe item in the tools tab whose tier is an anonymous IItemTier returning fixed
 * constants. The whole item, tier included, is built inside one supplier queued by initElements,
 * and Forge later injects the registered instance into the holder field.
 */
package net.nortavel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDToolsItemGroup;

/**
 * A crusher like its Pearlite and Guingnite neighbours: a pickaxe with no overrides, and the icon
 * of the tools tab.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class PaleCrusherItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:palecrusher")
	public static final Item block = null;

	public PaleCrusherItem(WayThroughDimensionsModElements instance) {
		super(instance, 3161);
	}

	@Override
	public void initElements() {
		// With the player's base attack speed of 4, the -3f below leaves 1 attack per second.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			// The tier object is created inside the supplier, so each call of the supplier makes a
			// fresh tier with the same constants rather than sharing one instance.
			public int func_200926_a() {
				return 2250;
			}

			public float func_200928_b() {
				return 20f;
			}

			public float func_200929_c() {
				return 7f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 25;
			}

			public Ingredient func_200924_f() {
				// No pale material exists, so nothing repairs it in an anvil.
				return Ingredient.field_193370_a;
			}
		}, 1, -3f, new Item.Properties().func_200916_a(WTDToolsItemGroup.tab)) {
		}.setRegistryName("palecrusher"));
	}
}
