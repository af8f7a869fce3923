/*
 * Registers a sword whose inline tier fixes its stats and whose hit hook hands the first
 * LivingEntity argument to MoonlordLivingEntityIsHitWithToolProcedure. A supplier queued in
 * initElements builds the item on demand, and Forge injects the registered instance into the
 * static field.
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
import net.nortavel.procedures.MoonlordLivingEntityIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class MoonlordItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Reads null until Forge injects the item registered as "nortavel:moonlord".
	 */
	@ObjectHolder("nortavel:moonlord")
	public static final Item block = null;
	public MoonlordItem(WayThroughDimensionsModElements instance) {
		super(instance, 584);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1750;
			}

			public float func_200928_b() {
				return 999f;
			}

			public float func_200929_c() {
				return 6.5f;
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
		}, 3, -3.2f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				// The map holds the first LivingEntity parameter, not sourceentity, under
				// "entity". Super runs before the procedure, and its boolean is returned
				// unchanged.
				$_dependencies.put("entity", entity);
				MoonlordLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("moonlord"));
	}
}
