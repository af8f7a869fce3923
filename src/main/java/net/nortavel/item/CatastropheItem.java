/*
 * Defines one pickaxe, catastrophe, with an anonymous IItemTier of fixed constants; these match
 * CataclysmItem's apart from 10.3f. The PickaxeItem subclass appends a tooltip line and hooks two
 * events. On a hit it calls CatastropheMobIsHitWithToolProcedure, and on a swing it calls
 * CatastropheEntitySwingsItemProcedure. Each hook runs the base method first, passes only the
 * entity through a string-keyed map, and returns the base result unchanged.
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
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDSwordsItemGroup;
import net.nortavel.procedures.CatastropheEntitySwingsItemProcedure;
import net.nortavel.procedures.CatastropheMobIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class CatastropheItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:catastrophe")
	public static final Item block = null;
	public CatastropheItem(WayThroughDimensionsModElements instance) {
		super(instance, 562);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> {
			// The two numbers after the tier are 1 and -2.3f here, against 3 and -3.5f for the
			// cataclysm sword.
			return new PickaxeItem(new IItemTier() {
				public int func_200926_a() {
					return 3775;
				}

				public float func_200928_b() {
					return 9999F;
				}

				public float func_200929_c() {
					return 10.3f;
				}

				public int func_200925_d() {
					return 9999;
				}

				public int func_200927_e() {
					return 55;
				}

				public Ingredient func_200924_f() {
					// The stack is built on each call from the field's value at that moment, not
					// when the tier is created.
					return Ingredient.func_193369_a(new ItemStack(AncientSrapItem.block, (int) (1)));
				}
			}, 1, -2.3f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
				@Override
				public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
					super.func_77624_a(itemstack, world, list, flag);
					list.add(new StringTextComponent("§cKnight Class"));
				}

				@Override
				public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
					// The base call comes first, so the procedure runs after the standard hit
					// handling and cannot change its return value.
					boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
					double x = entity.func_226277_ct_();
					double y = entity.func_226278_cu_();
					double z = entity.func_226281_cx_();
					World world = entity.field_70170_p;
					Map<String, Object> $_dependencies = new HashMap<>();
					// The map holds a single "entity" entry, the struck target; the attacker is
					// not included.
					$_dependencies.put("entity", entity);
					CatastropheMobIsHitWithToolProcedure.executeProcedure($_dependencies);
					return retval;
				}

				@Override
				public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
					// The swing hook follows the hit hook step for step: it keeps the base result
					// and only adds the procedure call.
					boolean retval = super.onEntitySwing(itemstack, entity);
					double x = entity.func_226277_ct_();
					double y = entity.func_226278_cu_();
					double z = entity.func_226281_cx_();
					World world = entity.field_70170_p;
					Map<String, Object> $_dependencies = new HashMap<>();
					// Here "entity" is the entity passed to the swing callback, while in the hit
					// hook it is the struck target.
					$_dependencies.put("entity", entity);
					CatastropheEntitySwingsItemProcedure.executeProcedure($_dependencies);
					return retval;
				}
			}.setRegistryName("catastrophe");
		});
	}
}
