/*
 * Registers one sword through the mod-element system. initElements queues a supplier that builds a
 * SwordItem with an inline tier, four extra tooltip lines and a swing hook. Forge later injects
 * the registered instance into the static field. Each swing hands the swinging entity to
 * MagnumDiabolosEntitySwingsItemProcedure.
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
import net.nortavel.procedures.MagnumDiabolosEntitySwingsItemProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class MagnumDiabolosItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this final field by reflection once an item named "nortavel:magnum_diabolos" is
	 * registered, so it reads null until then.
	 */
	@ObjectHolder("nortavel:magnum_diabolos")
	public static final Item block = null;
	public MagnumDiabolosItem(WayThroughDimensionsModElements instance) {
		super(instance, 569);
	}

	@Override
	public void initElements() {
		// Construction waits until the supplier is called, so the tier and the item subclass are
		// created at that point, not during initElements.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 128000;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 24f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3.2f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Super runs first, so these four lines come after any default tooltip text; the
				// section-sign prefixes are formatting codes.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7cKnight Class"));
				list.add(new StringTextComponent("\u00A7rUnleashes streams of unholy flame"));
				list.add(new StringTextComponent("Flame will slowly break enemy's armor"));
				list.add(new StringTextComponent("After death enemy will be transformed into Filled Orb"));
			}

			@Override
			public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
				boolean retval = super.onEntitySwing(itemstack, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Only the entity goes into the map, so the procedure can read nothing else from
				// it. The result returned is super's, so the procedure cannot change it.
				MagnumDiabolosEntitySwingsItemProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("magnum_diabolos"));
	}
}
