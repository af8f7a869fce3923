/*
 * Registers one sword item made from an anonymous tier that returns fixed constants, and the sword
 * adds one coloured tooltip line; the static holder field receives the registered sword by name.
 */
package net.nortavel.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDSwordsItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class MAZEItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:maze")
	public static final Item block = null;
	public MAZEItem(WayThroughDimensionsModElements instance) {
		super(instance, 572);
	}

	@Override
	public void initElements() {
		// Every tier method returns a constant, except the ingredient, which reads IchorItem.block
		// each time it is called.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 5450;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 12f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 75;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(IchorItem.block, (int) (1)));
			}
		}, 3, 6f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The added line follows the inherited tooltip lines.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7cKnight Class"));
			}
		}.setRegistryName("maze"));
	}
}
