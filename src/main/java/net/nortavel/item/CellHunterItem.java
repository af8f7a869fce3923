/*
 * Defines one sword, cell_hunter, whose anonymous IItemTier returns fixed constants, including
 * 74996f and 0. Its ingredient is the static Ingredient.field_193370_a rather than a built item
 * stack. The SwordItem subclass adds two tooltip lines and, on func_77644_a, runs the base
 * behavior and then passes the struck entity to CellHunterLivingEntityIsHitWithToolProcedure,
 * returning the base result unchanged.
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
import net.nortavel.procedures.CellHunterLivingEntityIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class CellHunterItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:cell_hunter")
	public static final Item block = null;
	public CellHunterItem(WayThroughDimensionsModElements instance) {
		super(instance, 594);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> {
			return new SwordItem(new IItemTier() {
				public int func_200926_a() {
					return 5000;
				}

				public float func_200928_b() {
					return 9999F;
				}

				public float func_200929_c() {
					// A float this large is exact in single precision, because 74996 is far below
					// the 2^24 limit for whole numbers.
					return 74996f;
				}

				public int func_200925_d() {
					return 9999;
				}

				public int func_200927_e() {
					return 0;
				}

				public Ingredient func_200924_f() {
					// This is a shared static constant, so no item field is read and no stack is
					// built when this method runs.
					return Ingredient.field_193370_a;
				}
			}, 3, -2.4f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
				@Override
				public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
					super.func_77624_a(itemstack, world, list, flag);
					// The two lines are appended in order after the base tooltip, so this one
					// always sits directly above the second.
					list.add(new StringTextComponent("§4§oOne boss cell, two boss cells, three boss cells, four boss cells, five boss cells, death!"));
					list.add(new StringTextComponent("§rEvery taken damage is death fo you!"));
				}

				@Override
				public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
					// The base result is stored first and returned untouched after the procedure,
					// matching the other tool hooks.
					boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
					double x = entity.func_226277_ct_();
					double y = entity.func_226278_cu_();
					double z = entity.func_226281_cx_();
					World world = entity.field_70170_p;
					Map<String, Object> $_dependencies = new HashMap<>();
					// The map carries only the struck entity under "entity"; the attacker and the
					// stack are not passed.
					$_dependencies.put("entity", entity);
					CellHunterLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
					return retval;
				}
			}.setRegistryName("cell_hunter");
		});
	}
}
