/*
 * Registers a sword with a fixed tier in the WTDGodlyEnergyItemGroup tab, whose tooltip lists six
 * fixed lines. Two hooks hand off to procedures. When the sword hits a living entity, the target
 * and the attacker go to ExcaliburLivingEntityIsHitWithToolProcedure. On each inventory tick, the
 * holder, the stack, its position and the world go to ExcaliburToolInInventoryTickProcedure. Each
 * hook first runs the base SwordItem behaviour and passes its data through a freshly built
 * string-keyed map.
 */
package net.nortavel.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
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
import net.nortavel.itemgroup.WTDGodlyEnergyItemGroup;
import net.nortavel.procedures.ExcaliburLivingEntityIsHitWithToolProcedure;
import net.nortavel.procedures.ExcaliburToolInInventoryTickProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class ExcaliburItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:excalibur")
	public static final Item block = null;

	public ExcaliburItem(WayThroughDimensionsModElements instance) {
		super(instance, 399);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 5750;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 16.5f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 25;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.5f, new Item.Properties().func_200916_a(WTDGodlyEnergyItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7dShaman Class"));
				list.add(new StringTextComponent("\u00A7eCrusader Type"));
				// These lines are fixed text; none of them is computed from the stack or the
				// world.
				list.add(new StringTextComponent("\u00A7rIgnores armor"));
				list.add(new StringTextComponent("Provides Holy Fire effect to your enemy"));
				list.add(new StringTextComponent("Uses 1 GE for attack"));
				list.add(new StringTextComponent("\u00A74For the King!"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// super runs first, so the base hit handling happens before the procedure. Its
				// result is what this method returns, and nothing the procedure does can change
				// it.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// A new map is built for each hit, so nothing from one call carries into the
					// next.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("sourceentity", sourceentity);
					ExcaliburLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// The base inventory-tick logic runs before the procedure on every tick the stack
				// spends in an inventory.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// The coordinates are read from the entity on this tick and autoboxed into the
					// map as Double values.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					ExcaliburToolInInventoryTickProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("excalibur"));
	}
}
