/*
 * Registers a single sword built on an anonymous IItemTier. It adds two tooltip lines and a tick
 * hook that passes the holding entity and the stack to ChunchunmaruToolInInventoryTickProcedure
 * whenever the game ticks the item in an inventory.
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
import net.nortavel.procedures.ChunchunmaruToolInInventoryTickProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class ChunchunmaruItem extends WayThroughDimensionsModElements.ModElement {

	@ObjectHolder("nortavel:chunchunmaru")
	public static final Item block = null;

	public ChunchunmaruItem(WayThroughDimensionsModElements instance) {
		super(instance, 548);
	}

	public void initElements() {
		// The tier is created inside the supplier, so a fresh tier is built with each sword the
		// supplier produces.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2775;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 10f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 45;
			}

			public Ingredient func_200924_f() {
				// The repair ingredient is a single stack of SalTerraeItem.block.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(SalTerraeItem.block, (int) (1))});
			}
		}, 3, -2.5f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a7cKnight Class"));
				list.add(new StringTextComponent("Explosion!"));
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// Vanilla tick behaviour runs first, and the procedure runs after it on the same
				// tick.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// The procedure reads its inputs from this map by key, so "entity" and
					// "itemstack" must match the names it looks up.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					ChunchunmaruToolInInventoryTickProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("chunchunmaru"));
	}
}
