/*
 * Registers a sword whose anonymous IItemTier returns fixed values. The sword adds one tooltip
 * line, and its hit hook forwards the struck entity to SourceOfPlagueMobIsHitWithToolProcedure.
 * initElements only queues a supplier, so the item is built later, when that supplier is called.
 * Forge then fills the static holder field from the registry name.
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
import net.nortavel.procedures.SourceOfPlagueMobIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class SourceOfPlagueItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge assigns the registered item to this field once registries load, so it reads null
	 * before then; the key must match the mod namespace plus the name passed to setRegistryName
	 * below.
	 */
	@ObjectHolder("nortavel:sourceofplague")
	public static final Item block = null;

	public SourceOfPlagueItem(WayThroughDimensionsModElements instance) {
		super(instance, 538);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2775;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 8.8f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 45;
			}

			public Ingredient func_200924_f() {
				// The ingredient is built from one SalTerraeItem stack, read only when this method
				// is called, so it relies on that holder already being filled.
				return Ingredient.func_193369_a(new ItemStack(SalTerraeItem.block, (int) (1)));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// The leading section-sign escape is a Minecraft formatting code; this line is
				// appended after whatever lines the superclass added.
				list.add(new StringTextComponent("\u00A7cKnight Class"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The superclass result is captured before the procedure runs and returned
				// unchanged, so the procedure cannot alter it.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// The procedure takes its inputs from a string-keyed map; only "entity", the
					// struck entity, is supplied here.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					SourceOfPlagueMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("sourceofplague"));
	}
}
