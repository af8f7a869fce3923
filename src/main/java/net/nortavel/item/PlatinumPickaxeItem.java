/*
 * Registers one pickaxe named platinumpickaxe in the WTD tools tab. Its tier returns the same
 * numbers as the platinum axe and shovel tiers except the float from func_200929_c, which is 6f
 * here.
 */
package net.nortavel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDToolsItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class PlatinumPickaxeItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:platinumpickaxe")
	public static final Item block = null;

	public PlatinumPickaxeItem(WayThroughDimensionsModElements instance) {
		super(instance, 508);
	}

	@Override
	public void initElements() {
		// The value after the tier is the int literal 1 where the axe passes 1f, because
		// PickaxeItem's constructor takes an int attack damage.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1750;
			}

			public float func_200928_b() {
				return 15f;
			}

			public float func_200929_c() {
				return 6f;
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
		}, 1, -3f, new Item.Properties().func_200916_a(WTDToolsItemGroup.tab)) {
		}.setRegistryName("platinumpickaxe"));
	}
}
