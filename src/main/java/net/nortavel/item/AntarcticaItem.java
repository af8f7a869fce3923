/*
 * Registers a sword for the swords tab that hands both the struck entity and the attacker to a
 * separate procedure on every hit. The tier uses the empty ingredient as its repair material, so
 * no material is set for repairs.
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
import net.nortavel.procedures.AntarcticaLivingEntityIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class AntarcticaItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge injects the registered nortavel:antarctica item here once registration runs.
	 */
	@ObjectHolder("nortavel:antarctica")
	public static final Item block = null;

	public AntarcticaItem(WayThroughDimensionsModElements instance) {
		super(instance, 582);
	}

	@Override
	public void initElements() {
		// Damage works out as 3 + 7 = 10, and the -2.5 speed modifier against a base of 4 leaves
		// 1.5 attacks a second.
		elements.items.add(() -> (Item) new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1750;
			}

			public float func_200928_b() {
				return 999f;
			}

			public float func_200929_c() {
				return 7f;
			}

			public int func_200925_d() {
				return 999;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.5f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				// Both sides of the hit go into the map, under entity and sourceentity, for the
				// procedure to look up by key.
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				AntarcticaLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("antarctica"));
	}
}
