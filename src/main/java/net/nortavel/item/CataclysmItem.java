/*
 * Defines one sword, cataclysm, whose tier is an anonymous IItemTier returning fixed constants;
 * its ingredient method wraps a one-item stack of AncientSrapItem.block. The SwordItem subclass
 * appends a tooltip line. On func_77644_a it runs the base behavior first, then passes the target
 * entity to CataclysmMobIsHitWithToolProcedure in a map and returns the base result unchanged.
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
import net.nortavel.procedures.CataclysmMobIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class CataclysmItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:cataclysm")
	public static final Item block = null;
	public CataclysmItem(WayThroughDimensionsModElements instance) {
		super(instance, 561);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> {
			// A new tier object is created each time the supplier runs, so every built sword gets
			// its own instance with identical constants.
			return new SwordItem(new IItemTier() {
				public int func_200926_a() {
					return 3775;
				}

				public float func_200928_b() {
					return 9999F;
				}

				public float func_200929_c() {
					return 11.5f;
				}

				public int func_200925_d() {
					return 9999;
				}

				public int func_200927_e() {
					return 55;
				}

				public Ingredient func_200924_f() {
					// AncientSrapItem.block is read each time this method runs rather than when
					// the tier is created, so the lookup happens against the field's value at call
					// time.
					return Ingredient.func_193369_a(new ItemStack(AncientSrapItem.block, (int) (1)));
				}
			}, 3, -3.5f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
				@Override
				public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
					super.func_77624_a(itemstack, world, list, flag);
					list.add(new StringTextComponent("§cKnight Class"));
				}

				@Override
				public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
					// The base result is captured before the procedure runs and is returned
					// unchanged, so the procedure cannot alter it.
					boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
					double x = entity.func_226277_ct_();
					double y = entity.func_226278_cu_();
					double z = entity.func_226281_cx_();
					World world = entity.field_70170_p;
					// the procedure reads its inputs from this map
					Map<String, Object> $_dependencies = new HashMap<>();
					// Only the struck entity is put in the map, under the key "entity";
					// sourceentity is not passed on.
					$_dependencies.put("entity", entity);
					CataclysmMobIsHitWithToolProcedure.executeProcedure($_dependencies);
					return retval;
				}
			}.setRegistryName("cataclysm");
		});
	}
}
