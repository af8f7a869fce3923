/*
 * Registers the platinumsword item, a SwordItem in the WTD swords tab, with its own anonymous tier
 * and one extra tooltip line. As with the other elements here, the item is built only when the
 * supplier added in initElements is invoked.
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
public class PlatinumSwordItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:platinumsword")
	public static final Item block = null;

	public PlatinumSwordItem(WayThroughDimensionsModElements instance) {
		super(instance, 532);
	}

	@Override
	public void initElements() {
		// Unlike the axe, pickaxe and shovel tiers, this one returns 99f and 99 where those return
		// 15f and 4, while sharing 1750 and 2; 3 and -2.4f are the sword's attack damage and
		// attack speed arguments.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1750;
			}

			public float func_200928_b() {
				return 99f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 99;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Appended after the superclass lines; the same Knight Class text is added by the
				// pluck and production swords.
				list.add(new StringTextComponent("§cKnight Class"));
			}
		}.setRegistryName("platinumsword"));
	}
}
