/*
 * Registers the purenail sword in the WTD godly energy tab, with its own anonymous tier and three
 * extra tooltip lines. The func_77644_a override takes the superclass result, then passes both
 * LivingEntity arguments to PureNailMobIsHitWithToolProcedure through a string-keyed map. It
 * returns the superclass result unchanged.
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
import net.nortavel.itemgroup.WTDGodlyEnergyItemGroup;
import net.nortavel.procedures.PureNailMobIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class PureNailItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:purenail")
	public static final Item block = null;

	public PureNailItem(WayThroughDimensionsModElements instance) {
		super(instance, 398);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1750;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				// 11.5f is the only fractional value for this method among the swords registered
				// here, which use 3f, 13f and 10f.
				return 11.5f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 55;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -1f, new Item.Properties().func_200916_a(WTDGodlyEnergyItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// The three lines are appended in this order after the superclass lines, so they
				// appear in the tooltip in this order.
				list.add(new StringTextComponent("§dShaman Class"));
				list.add(new StringTextComponent("§eCrusader Type"));
				list.add(new StringTextComponent("§rUses 1 GE for attack"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// Captured before the procedure runs and returned as is afterwards.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// A fresh map per call keeps no state between calls; each argument goes in
					// under its own parameter name as key.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("sourceentity", sourceentity);
					PureNailMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("purenail"));
	}
}
