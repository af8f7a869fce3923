/*
 * Registers one sword with a constant inline IItemTier whose ingredient is the constant
 * field_193370_a. It adds two tooltip lines and has a swing hook that hands the swinging entity to
 * GunswordEntitySwingsItemProcedure.
 */
package net.nortavel.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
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
import net.nortavel.itemgroup.WTDSwordsItemGroup;
import net.nortavel.procedures.GunswordEntitySwingsItemProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class GunswordItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge injects the registered nortavel:gunsword item here. It is null until then.
	 */
	@ObjectHolder("nortavel:gunsword")
	public static final Item block = null;
	public GunswordItem(WayThroughDimensionsModElements instance) {
		super(instance, 565);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2750;
			}
			public float func_200928_b() {
				return 9999f;
			}
			public float func_200929_c() {
				return 14f;
			}
			public int func_200925_d() {
				return 9999;
			}
			public int func_200927_e() {
				return 10;
			}
			public Ingredient func_200924_f() {
				// Returns the shared Ingredient.field_193370_a constant instead of building an
				// ingredient from item stacks.
				return Ingredient.field_193370_a;
			}
		}, 3, -3f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7cKnight Class"));
				// This line follows the Knight Class line and carries its own formatting code.
				list.add(new StringTextComponent("\u00A7rShoots shrooms on hit if you have some in inventory"));
			}

			@Override
			public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
				// onEntitySwing is a Forge hook. super is called first and its result is passed
				// back unchanged, so the procedure's work does not affect the return value.
				boolean retval = super.onEntitySwing(itemstack, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				// Only the swinging entity is passed, under "entity". The held stack and the
				// position are not.
				$_dependencies.put("entity", entity);
				GunswordEntitySwingsItemProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("gunsword"));
	}
}
