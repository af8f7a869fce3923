/*
 * Registers a plain sword with an anonymous tier of constant values. Its empty anonymous subclass
 * body adds nothing beyond SwordItem. Forge fills the static holder from the "suna" registry name.
 */
package net.nortavel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDSwordsItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class SunaItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:suna")
	public static final Item block = null;

	public SunaItem(WayThroughDimensionsModElements instance) {
		super(instance, 588);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1750;
			}

			public float func_200928_b() {
				return 999f;
			}

			public float func_200929_c() {
				return 21f;
			}

			public int func_200925_d() {
				return 999;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				// Uses a static Ingredient constant rather than one built from an item stack, so
				// this tier does not depend on any other holder being filled.
				return Ingredient.field_193370_a;
			}
		}, 3, -3.4f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
		}.setRegistryName("suna"));
	}
}
