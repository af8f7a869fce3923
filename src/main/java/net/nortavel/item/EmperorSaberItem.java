/*
 * Registers a sword named emperor_saber in the WTDSwordsItemGroup tab with constant values from an
 * anonymous IItemTier. It is created through a supplier and injected into the ObjectHolder field
 * block after registration. Its only behaviour beyond SwordItem is in func_77644_a. That method
 * keeps the superclass result and hands the target and the source entity to
 * EmperorSaberLivingEntityIsHitWithToolProcedure in a string-keyed map.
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
import net.nortavel.procedures.EmperorSaberLivingEntityIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class EmperorSaberItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:emperor_saber")
	public static final Item block = null;

	public EmperorSaberItem(WayThroughDimensionsModElements instance) {
		// Passes the mod instance and the value 593 to ModElement.
		super(instance, 593);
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
				return 16f;
			}

			public int func_200925_d() {
				return 999;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, 0f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The superclass result is kept and returned unchanged after the procedure runs.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// Only "entity" and "sourceentity" are put in this fresh per-call map.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				EmperorSaberLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("emperor_saber"));
	}
}
