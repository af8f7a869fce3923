/*
 * Registers an axe built on AxeItem with an anonymous tier of constant values and one extra
 * tooltip line. As with the sword elements, initElements only queues a supplier, and Forge fills
 * the static holder after the item is registered under "spilaxe".
 */
package net.nortavel.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDSwordsItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class SpilaxeItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Filled by Forge after registration and null before then; the key must match the name given
	 * to setRegistryName.
	 */
	@ObjectHolder("nortavel:spilaxe")
	public static final Item block = null;

	public SpilaxeItem(WayThroughDimensionsModElements instance) {
		super(instance, 574);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 7565;
			}

			public float func_200928_b() {
				return 999f;
			}

			public float func_200929_c() {
				return 13.5f;
			}

			public int func_200925_d() {
				return 999;
			}

			public int func_200927_e() {
				return 75;
			}

			public Ingredient func_200924_f() {
				// The ingredient is one IchorItem stack, read when this method runs, so it depends
				// on IchorItem.block already being filled.
				return Ingredient.func_193369_a(new ItemStack(IchorItem.block, (int) (1)));
			}
		}, 1f, -3.2f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7cKnight Class"));
			}
		}.setRegistryName("spilaxe"));
	}
}
