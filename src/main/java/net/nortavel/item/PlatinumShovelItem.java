/*
 * Registers one shovel named platinumshovel in the WTD tools tab, built like the platinum axe and
 * pickaxe, with its tier created inside the supplier.
 */
package net.nortavel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDToolsItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class PlatinumShovelItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:platinumshovel")
	public static final Item block = null;

	public PlatinumShovelItem(WayThroughDimensionsModElements instance) {
		super(instance, 509);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 1750;
			}

			public float func_200928_b() {
				return 15f;
			}

			// This value, 4f, is the only one that differs from the axe tier (10f) and the pickaxe
			// tier (6f).
			public float func_200929_c() {
				return 4f;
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
		}.setRegistryName("platinumshovel"));
	}
}
