/*
 * Registers one pickaxe in the tools item group, built lazily through a supplier in
 * elements.items. Its anonymous tier returns fixed numbers and names one Enderium ingot as the
 * repair ingredient. The static field receives the registered item through ObjectHolder.
 */
package net.nortavel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDToolsItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class EnderiumPickaxeItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:enderiumpickaxe")
	public static final Item block = null;

	public EnderiumPickaxeItem(WayThroughDimensionsModElements instance) {
		super(instance, 502);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2050;
			}

			public float func_200928_b() {
				return 12.5f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(EnderiumIngotItem.block, (int) (1)));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(WTDToolsItemGroup.tab)) {
		}.setRegistryName("enderiumpickaxe"));
	}
}
