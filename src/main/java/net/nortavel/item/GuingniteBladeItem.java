/*
 * Registers one sword with a constant inline IItemTier, an ingredient made from the Guingnite
 * item, and two extra tooltip lines.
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
public class GuingniteBladeItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge injects the registered nortavel:guingniteblade item here. It is null until then.
	 */
	@ObjectHolder("nortavel:guingniteblade")
	public static final Item block = null;
	public GuingniteBladeItem(WayThroughDimensionsModElements instance) {
		super(instance, 564);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 3575;
			}
			public float func_200928_b() {
				return 9999f;
			}
			public float func_200929_c() {
				return 11f;
			}
			public int func_200925_d() {
				return 9999;
			}
			public int func_200927_e() {
				return 60;
			}
			public Ingredient func_200924_f() {
				// GuingniteItem.block is read whenever this ingredient is requested, so it
				// reflects that holder's value at that moment.
				return Ingredient.func_193369_a(new ItemStack(GuingniteItem.block, (int) (1)));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Lines are appended after the base tooltip in this order: Knight Class first,
				// then Assasin Type. Each line starts with its own section-sign formatting code.
				list.add(new StringTextComponent("\u00A7cKnight Class"));
				list.add(new StringTextComponent("\u00A7eAssasin Type"));
			}
		}.setRegistryName("guingniteblade"));
	}
}
