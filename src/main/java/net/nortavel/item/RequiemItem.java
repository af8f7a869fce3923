/*
 * Registers one sword. Its tier is an anonymous IItemTier that returns fixed constants and an
 * empty-ingredient constant from the library. The sword subclass only extends the tooltip, and the
 * item is built when the supplier queued in initElements runs.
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
public class RequiemItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:requiem")
	public static final Item block = null;
	public RequiemItem(WayThroughDimensionsModElements instance) {
		super(instance, 523);
	}

	@Override
	public void initElements() {
		// The tier is created inside the supplier, so every sword built gets its own tier object,
		// all holding the same constant values.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 7500;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 16f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.8f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\"Nam Orvan et Dalis, Nam optimus civitatis\""));
				list.add(new StringTextComponent("FFFFFFFFF"));
				list.add(new StringTextComponent("F"));
				list.add(new StringTextComponent("FFFFFFFFF"));
				list.add(new StringTextComponent("F"));
				list.add(new StringTextComponent("F"));
				list.add(new StringTextComponent("F"));
			}
		}.setRegistryName("requiem"));
	}
}
