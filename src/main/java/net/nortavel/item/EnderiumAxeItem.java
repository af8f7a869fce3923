/*
 * Registers one axe and puts it in the tools item group. Its tier is an anonymous IItemTier with
 * fixed numbers and a repair ingredient of one Enderium ingot. The axe is created through a
 * supplier added to elements.items and reaches the static field through ObjectHolder.
 */
package net.nortavel.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDToolsItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class EnderiumAxeItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:enderiumaxe")
	public static final Item block = null;

	public EnderiumAxeItem(WayThroughDimensionsModElements instance) {
		super(instance, 503);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2050;
			}

			public float func_200928_b() {
				return 12.5f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// EnderiumIngotItem.block is read when this method runs, so it sees the injected
				// item rather than the value it held when the tier was created.
				return Ingredient.func_193369_a(new ItemStack(EnderiumIngotItem.block, (int) (1)));
			}
		}, 1, -3.2f, new Item.Properties().func_200916_a(WTDToolsItemGroup.tab)) {
		}.setRegistryName("enderiumaxe"));
	}
}
