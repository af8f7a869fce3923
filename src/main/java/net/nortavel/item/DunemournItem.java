/*
 * Registers a sword repaired with SandstormiumItem.block. Its tooltip adds a single red class
 * line. Each hit runs the inherited hit logic, then hands only the struck entity, in a map, to
 * DunemournMobIsHitWithToolProcedure. The sword is built lazily from a supplier added to
 * elements.items, and the ObjectHolder field receives it after Forge registration.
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
import net.nortavel.procedures.DunemournMobIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class DunemournItem extends WayThroughDimensionsModElements.ModElement {

	/**
	 * Stays null until Forge registers nortavel:dunemourn, which must match the setRegistryName
	 * call below.
	 */
	@ObjectHolder("nortavel:dunemourn")
	public static final Item block = null;

	public DunemournItem(WayThroughDimensionsModElements instance) {
		super(instance, 543);
	}

	@Override
	public void initElements() {
		// Adding a supplier delays building the sword and its tier until get is called.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2775;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 10.2f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 65;
			}

			public Ingredient func_200924_f() {
				// SandstormiumItem.block is read at request time, so the repair ingredient depends
				// on that holder already being filled.
				return Ingredient.func_193369_a(new ItemStack(SandstormiumItem.block, (int) (1)));
			}
		}, 3, -2.8f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// §c colours this single tooltip line red.
				list.add(new StringTextComponent("§cKnight Class"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The inherited hit result is stored first and returned unchanged after the
				// procedure.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				// Only the target is placed in the map; the attacker is not passed to the
				// procedure.
				$_dependencies.put("entity", entity);
				DunemournMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("dunemourn"));
	}
}
