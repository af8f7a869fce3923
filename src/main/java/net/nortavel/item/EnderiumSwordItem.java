/*
 * Registers one sword in the swords item group, created lazily through a supplier in
 * elements.items. Its anonymous tier returns fixed values and names one Enderium ingot as the
 * repair ingredient. An overridden tooltip method adds one class line after the base text. The
 * item reaches the static field through ObjectHolder.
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
public class EnderiumSwordItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:enderiumsword")
	public static final Item block = null;

	public EnderiumSwordItem(WayThroughDimensionsModElements instance) {
		super(instance, 526);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2050;
			}

			public float func_200928_b() {
				return 999f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 999;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(EnderiumIngotItem.block, (int) (1)));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// The line is prefixed with a section-sign formatting code and is appended after
				// whatever super added.
				list.add(new StringTextComponent("\u00A7cKnight Class"));
			}
		}.setRegistryName("enderiumsword"));
	}
}
