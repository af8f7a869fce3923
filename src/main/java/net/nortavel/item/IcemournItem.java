/*
 * Registers one sword built on an anonymous IItemTier, with 3 and -3f passed to SwordItem and one
 * tooltip line added after the superclass's lines. Its func_77644_a override hands only the struck
 * entity to IcemournMobIsHitWithToolProcedure, under the key "entity".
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
import net.nortavel.procedures.IcemournMobIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class IcemournItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:icemourn")
	public static final Item block = null;

	public IcemournItem(WayThroughDimensionsModElements instance) {
		super(instance, 541);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1575;
			}

			public float func_200928_b() {
				return 9999;
			}

			public float func_200929_c() {
				return 10f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// BlizzardiumItem.block is read on every call rather than captured once, and
				// wrapped in a fresh one-count stack for the ingredient.
				return Ingredient.func_193369_a(new ItemStack(BlizzardiumItem.block, (int) (1)));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§cKnight Class"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The base result is stored before the procedure runs and returned unchanged
				// afterwards, so nothing the procedure does changes what callers receive.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					IcemournMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("icemourn"));
	}
}
