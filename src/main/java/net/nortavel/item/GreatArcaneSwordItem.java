/*
 * Registers one sword whose tier is an anonymous IItemTier of constants, with an ingredient that
 * matches either of two mod items. The sword adds one tooltip line. After the normal hit handling
 * it passes the struck entity to GreatArcaneSwordMobIsHitWithToolProcedure.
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
import net.nortavel.procedures.GreatArcaneSwordMobIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class GreatArcaneSwordItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this field once nortavel:greatarcanesword is registered. Before that it is null.
	 */
	@ObjectHolder("nortavel:greatarcanesword")
	public static final Item block = null;
	public GreatArcaneSwordItem(WayThroughDimensionsModElements instance) {
		super(instance, 555);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2475;
			}
			public float func_200928_b() {
				return 9999f;
			}
			public float func_200929_c() {
				return 11f;
			}
			public int func_200925_d() {
				return 9999;
			}
			public int func_200927_e() {
				return 95;
			}
			public Ingredient func_200924_f() {
				// Both holder fields are read at call time. Because the ingredient is built from
				// two stacks, a stack of either item matches.
				return Ingredient.func_193369_a(new ItemStack(MysteriousGemItem.block, (int) (1)), new ItemStack(MysteriumIngotItem.block, (int) (1)));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7cKnight Class"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// super runs first and its result is returned unchanged, so the procedure cannot
				// change what this method reports.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				// Only the struck entity goes into the map, under the key "entity". The
				// sourceentity argument is left out, so the procedure receives no reference to the
				// attacker.
				$_dependencies.put("entity", entity);
				GreatArcaneSwordMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("greatarcanesword"));
	}
}
