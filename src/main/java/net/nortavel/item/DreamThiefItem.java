/*
 * Registers a sword whose anonymous tier sets its durability, mining efficiency, damage bonus,
 * harvest level, enchantability and repair ingredient. The sword is wrapped in a supplier and
 * added to the shared elements.items list. Its tooltip adds four fixed lines. Each hit first runs
 * the inherited hit logic, then passes the target and attacker in a map to
 * DreamThiefMobIsHitWithToolProcedure.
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
import net.nortavel.procedures.DreamThiefMobIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class DreamThiefItem extends WayThroughDimensionsModElements.ModElement {

	/**
	 * Forge injects the item registered as nortavel:dreamthief into this field, which stays null
	 * until then, so this path must match the setRegistryName call at the end of initElements.
	 */
	@ObjectHolder("nortavel:dreamthief")
	public static final Item block = null;

	public DreamThiefItem(WayThroughDimensionsModElements instance) {
		super(instance, 397);
	}

	@Override
	public void initElements() {
		// Only a supplier is stored, so the sword and its tier object are built when the
		// supplier's get is called, not when initElements runs.
		elements.items.add(() -> new SwordItem(new IItemTier() {

			public int func_200926_a() {
				return 2575;
			}

			public float func_200928_b() {
				return 999f;
			}

			public float func_200929_c() {
				return 14f;
			}

			public int func_200925_d() {
				return 999;
			}

			public int func_200927_e() {
				return 65;
			}

			public Ingredient func_200924_f() {
				// NightmareIngotItem.block is read each time the repair ingredient is requested,
				// so it must already be filled by its own ObjectHolder by then.
				return Ingredient.func_193369_a(new ItemStack(NightmareIngotItem.block, (int) (1)));
			}
		}, 3, -3.5f, new Item.Properties().func_200916_a(WTDGodlyEnergyItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// The § codes colour each line: §d light purple, §e yellow, and §r resets to the
				// default.
				list.add(new StringTextComponent("§dShaman Class"));
				list.add(new StringTextComponent("§eCrusader Type"));
				list.add(new StringTextComponent("§rProvides slowness to attacked enemy"));
				list.add(new StringTextComponent("Uses 3 GE"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The inherited result is kept and returned unchanged, so the procedure can only
				// add effects and never changes what the hit reports.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// The target goes under "entity" and the attacker under "sourceentity"; nothing
				// else is passed.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				DreamThiefMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("dreamthief"));
	}
}
