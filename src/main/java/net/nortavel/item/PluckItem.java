/*
 * Registers the pluck sword in the WTD swords tab, with a tier whose Ingredient is built from a
 * one-item stack of SalTerraeItem.block and with two extra tooltip lines. The func_77663_a
 * override calls the superclass first, then hands the entity and the stack to
 * PluckToolInInventoryTickProcedure through a string-keyed map. The procedure therefore runs on
 * every call the game makes to that method for this item.
 */
package net.nortavel.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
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
import net.nortavel.procedures.PluckToolInInventoryTickProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class PluckItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:pluck")
	public static final Item block = null;

	public PluckItem(WayThroughDimensionsModElements instance) {
		super(instance, 547);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				// Evaluates to 2775.
				return 185 * 15;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 13f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 45;
			}

			public Ingredient func_200924_f() {
				// SalTerraeItem.block is read each time this method runs, not when the tier is
				// created.
				return Ingredient.func_193369_a(new ItemStack(SalTerraeItem.block, (int) (1)));
			}
		}, 3, -2.5f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§cKnight Class"));
				// §r is the Minecraft reset code; this line is added after the Knight Class line,
				// so it shows beneath it.
				list.add(new StringTextComponent("§rSunlight Yellow Overdrive!"));
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// The superclass runs first, so anything it does to the stack is already in place
				// when the procedure sees it.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A new map on each call carries no state between calls; the procedure
					// receives only the entity and itemstack entries, with no world or
					// coordinates.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					PluckToolInInventoryTickProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("pluck"));
	}
}
