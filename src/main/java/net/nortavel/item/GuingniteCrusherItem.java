/*
 * Registers one pickaxe backed by an inline IItemTier of constants, whose ingredient is the
 * Guingnite item.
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
public class GuingniteCrusherItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:guingnitecrusher")
	public static final Item block = null;
	public GuingniteCrusherItem(WayThroughDimensionsModElements instance) {
		super(instance, 520);
	}

	@Override
	public void initElements() {
		// The PickaxeItem is built only when this supplier is invoked. The trailing empty braces
		// make an anonymous subclass with no overrides, so every behaviour comes from PickaxeItem.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 3575;
			}
			public float func_200928_b() {
				return 55f;
			}
			public float func_200929_c() {
				return 16f;
			}
			public int func_200925_d() {
				return 7;
			}
			public int func_200927_e() {
				return 60;
			}
			public Ingredient func_200924_f() {
				// GuingniteItem.block is read at call time, not at registration.
				return Ingredient.func_193369_a(new ItemStack(GuingniteItem.block, (int) (1)));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(WTDToolsItemGroup.tab)) {
		}.setRegistryName("guingnitecrusher"));
	}
}
