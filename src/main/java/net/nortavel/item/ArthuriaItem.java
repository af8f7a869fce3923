/*
 * Registers a sword for the godly-energy tab that runs one procedure on every hit and another on
 * every inventory tick. The hit procedure gets the struck entity and the attacker. The tick
 * procedure gets the holder, the stack, the holder's coordinates and the world, so it can act on
 * the item while it is simply being carried. The tooltip has seven lines.
 */
package net.nortavel.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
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
import net.nortavel.procedures.BlessedSaberLivingEntityIsHitWithToolProcedure;
import net.nortavel.procedures.BlessedSaberToolInInventoryTickProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class ArthuriaItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * The holder id is arthoria, which differs from the class name but matches the registry name
	 * set below, so injection pairs them.
	 */
	@ObjectHolder("nortavel:arthoria")
	public static final Item block = null;

	public ArthuriaItem(WayThroughDimensionsModElements instance) {
		super(instance, 402);
	}

	@Override
	public void initElements() {
		// Damage is 3 + 25 = 28, the -3 speed modifier leaves 1 attack a second, and
		// enchantability is 125.
		elements.items.add(() -> (Item) new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 128000;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 25f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 125;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3f, new Item.Properties().func_200916_a(WTDGodlyEnergyItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Super runs first so the standard lines come before these seven. The § codes set
				// colour, and the last line repeats §6 before each word so every word stays gold.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman Class"));
				list.add(new StringTextComponent("§eCrusader Type"));
				list.add(new StringTextComponent("§rIgnore armor"));
				list.add(new StringTextComponent("Provides Holy Fire effect"));
				list.add(new StringTextComponent("Steals HP from attacked enemy"));
				list.add(new StringTextComponent("Uses 1 GE for attack"));
				list.add(new StringTextComponent("§6If §6you §6do §6evil §6out §6of §6a §6hatred §6for §6evil, §6that §6rage §6and §6hate §6will §6merely §6birth §6new §6conflict"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				// Both sides of the hit are passed, under entity and sourceentity, and the base
				// result is returned unchanged.
				BlessedSaberLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// The base tick runs before the procedure on every tick the stack sits in an
				// inventory slot, whether or not it is selected.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				// The coordinates are the holding entity's position at this tick, stored as boxed
				// doubles under the keys x, y and z.
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				BlessedSaberToolInInventoryTickProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("arthoria"));
	}
}
