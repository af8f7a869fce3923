/*
 * Registers a sword for the swords tab that hands the struck entity to a separate procedure on
 * every hit. The supplier is queued here and called later by the element list.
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
import net.nortavel.procedures.ArthropodLivingEntityIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class ArthropodItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge injects the registered nortavel:arthropod item here; it is null before registration.
	 */
	@ObjectHolder("nortavel:arthropod")
	public static final Item block = null;

	public ArthropodItem(WayThroughDimensionsModElements instance) {
		super(instance, 590);
	}

	@Override
	public void initElements() {
		// Damage is 3 + 11 = 14, and the -2.5 speed modifier leaves 1.5 attacks a second against a
		// base of 4. The tier's enchantability is 15.
		elements.items.add(() -> (Item) new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1750;
			}

			public float func_200928_b() {
				return 999f;
			}

			public float func_200929_c() {
				return 11f;
			}

			public int func_200925_d() {
				return 999;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.5f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The base sword handling wears the stack, and its result is returned after the
				// procedure runs.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				// Only the target goes in, under the key entity.
				$_dependencies.put("entity", entity);
				ArthropodLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("arthropod"));
	}
}
