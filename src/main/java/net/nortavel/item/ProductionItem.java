/*
 * Registers the production sword in the WTD swords tab, with a tier whose Ingredient comes from
 * ReldAlloyItem.block and a Knight Class tooltip line. The func_77644_a override first takes the
 * superclass result, then passes only the entity argument to ProductionMobIsHitWithToolProcedure
 * through a string-keyed map. It finally returns the superclass result unchanged, so the procedure
 * cannot alter what the method returns.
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
import net.nortavel.procedures.ProductionMobIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class ProductionItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:production")
	public static final Item block = null;

	public ProductionItem(WayThroughDimensionsModElements instance) {
		super(instance, 550);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				// Evaluates to 1875; the pluck sword uses 185 * 15 = 2775 for the same method.
				return 125 * 15;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 10f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 45;
			}

			public Ingredient func_200924_f() {
				// ReldAlloyItem.block is read each time this method runs, not when the tier is
				// created.
				return Ingredient.func_193369_a(new ItemStack(ReldAlloyItem.block, (int) (1)));
			}
		}, 3, -2.3f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§cKnight Class"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// Stored before the procedure runs and returned afterwards, so the result is the
				// superclass's whatever the procedure does.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					// Only entity is passed; sourceentity is left out, whereas the pure nail sword
					// sends both.
					$_dependencies.put("entity", entity);
					ProductionMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("production"));
	}
}
