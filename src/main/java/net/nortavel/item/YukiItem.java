/*
 * Registers a sword item whose tier values are fixed inside an anonymous IItemTier and which is
 * placed in the WTD swords tab. Whenever the sword hits a living entity, it hands the struck
 * entity to YukiLivingEntityIsHitWithToolProcedure.
 */
package net.nortavel.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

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
import net.nortavel.procedures.YukiLivingEntityIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class YukiItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this field with the item registered as nortavel:yuki, so its path must stay
	 * equal to the setRegistryName("yuki") call below.
	 */
	@ObjectHolder("nortavel:yuki")
	public static final Item block = null;
	public YukiItem(WayThroughDimensionsModElements instance) {
		super(instance, 587);
		
	}

	@Override

	public void initElements() {
		// The item is built only when this supplier is called, not during initElements, so
		// WTDSwordsItemGroup.tab is read at that point and must already have been set by that
		// element's initElements.
		elements.items.add((Supplier<Item>) () -> new SwordItem(new IItemTier() {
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
		}, 3, -3.2f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			// super runs first and its result is returned unchanged. Only the struck entity, not
			// the attacker, goes into the map under the key "entity", which the procedure looks
			// up.
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					YukiLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("yuki"));
	}
}
