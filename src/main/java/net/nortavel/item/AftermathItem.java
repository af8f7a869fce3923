/*
 * Registers one sword whose tier is an anonymous IItemTier returning fixed constants. The sword
 * adds a four-line tooltip, and on each hit it forwards the struck entity to
 * AftermathLivingEntityIsHitWithToolProcedure while returning the base hit result unchanged. The
 * static block field is filled by Forge once the "aftermath" item is registered.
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
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDSwordsItemGroup;
import net.nortavel.procedures.AftermathLivingEntityIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class AftermathItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:aftermath")
	public static final Item block = null;
	public AftermathItem(WayThroughDimensionsModElements instance) {
		super(instance, 595);
	}

	@Override
	public void initElements() {
		// Every tier method returns a constant, so no value depends on world or stack state. The 3
		// and 46f after the tier go to SwordItem's constructor.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 128000;
			}

			public float func_200928_b() {
				return 99999f;
			}

			public float func_200929_c() {
				return 42918f;
			}

			public int func_200925_d() {
				return 99999;
			}

			public int func_200927_e() {
				return 50;
			}

			public net.minecraft.item.crafting.Ingredient func_200924_f() {
				return net.minecraft.item.crafting.Ingredient.field_193370_a;
			}
		}, 3, 46f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The base tooltip comes first; the four lines are then appended in this exact
				// order.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§5-Did you do it?"));
				list.add(new StringTextComponent("§5-Yes"));
				list.add(new StringTextComponent("§5-What did it cost?"));
				list.add(new StringTextComponent("§5-Everything"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The base result is captured before the procedure runs and returned as is, so the
				// procedure cannot change what this method reports.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// A fresh map is built on each hit. It holds only the struck entity under the
					// key "entity"; the attacker in sourceentity is not passed on.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					AftermathLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("aftermath"));
	}
}
