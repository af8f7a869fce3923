/*
 * Registers one sword with a constant inline IItemTier and no tooltip override. Its only custom
 * behaviour is passing the swinging entity to HandOfTalosEntitySwingsItemProcedure whenever
 * onEntitySwing is called.
 */
package net.nortavel.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDSwordsItemGroup;
import net.nortavel.procedures.HandOfTalosEntitySwingsItemProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class HandOfTalosItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this field once nortavel:hand_of_talos is registered. It is null before that.
	 */
	@ObjectHolder("nortavel:hand_of_talos")
	public static final Item block = null;
	public HandOfTalosItem(WayThroughDimensionsModElements instance) {
		super(instance, 591);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1750;
			}
			public float func_200928_b() {
				return 4f;
			}
			public float func_200929_c() {
				return 21f;
			}
			public int func_200925_d() {
				return 1;
			}
			public int func_200927_e() {
				return 2;
			}
			public Ingredient func_200924_f() {
				// Uses the shared Ingredient.field_193370_a constant rather than an ingredient
				// built from stacks.
				return Ingredient.field_193370_a;
			}
		}, 3, -2.8f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
				// super's result is kept and returned after the procedure runs, so the procedure
				// cannot change it.
				boolean retval = super.onEntitySwing(itemstack, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				// The map carries only the swinging entity under "entity". The held itemstack is
				// not passed.
				$_dependencies.put("entity", entity);
				HandOfTalosEntitySwingsItemProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("hand_of_talos"));
	}
}
