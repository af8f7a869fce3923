/*
 * Registers a single SwordItem whose tier is an anonymous IItemTier returning fixed values, with
 * SourceIngotItem.block as its ingredient. The item is created lazily by a supplier in
 * elements.items and extends the tooltip by one line; Forge fills the static holder after
 * registration.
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
public class SourceBladeItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as "sourceblade" below.
	 */
	@ObjectHolder("nortavel:sourceblade")
	public static final Item block = null;
	public SourceBladeItem(WayThroughDimensionsModElements instance) {
		super(instance, 551);
	}

	@Override
	public void initElements() {
		// The tier is a fresh anonymous object inside the supplier, so it is built only when the
		// supplier runs.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2075;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 9f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 25;
			}

			public Ingredient func_200924_f() {
				// Reads SourceIngotItem.block when called, so that holder must be filled first.
				return Ingredient.func_193369_a(new ItemStack(SourceIngotItem.block, (int) (1)));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// super runs first, so the added line comes after the base tooltip.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§cKnight Class"));
			}
		}.setRegistryName("sourceblade"));
	}
}
