/*
 * Defines a sword that hands two events to procedures: right-click goes to
 * WillOfTheSteveRightClickedInAirProcedure, and hitting an entity goes to
 * WillOfTheSteveMobIsHitWithToolProcedure. Both overrides call SwordItem's version first and pass
 * selected values to the procedure in a new string-keyed map. They then return the base result
 * untouched, so the procedures can act only through the objects they receive.
 */
package net.nortavel.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDSwordsItemGroup;
import net.nortavel.procedures.WillOfTheSteveMobIsHitWithToolProcedure;
import net.nortavel.procedures.WillOfTheSteveRightClickedInAirProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class WillOfTheSteveItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:willofthesteve")
	public static final Item block = null;
	public WillOfTheSteveItem(WayThroughDimensionsModElements instance) {
		super(instance, 563);
	}

	@Override
	public void initElements() {
		// Constant tier values; unlike the Great Creator sword, the repair ingredient is the
		// Ingredient.field_193370_a constant rather than an item stack.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 7500;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 13.5f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 75;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Two lines are appended after the base tooltip, the class line first.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a7cKnight Class"));
				list.add(new StringTextComponent("\u00a7eAssasin Type"));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The base right-click result is computed first, and the procedure receives the
				// stack taken from that result rather than one read again from the hand.
				ActionResult retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = (ItemStack) retval.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// The procedure gets the player, that stack and the world under the keys
					// entity, itemstack and world.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					WillOfTheSteveRightClickedInAirProcedure.executeProcedure($_dependencies);
				}
				// Returning retval means the procedure cannot change the action outcome, only the
				// objects it was given.
				return retval;
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// Same order as right-click: base hit handling runs first, and its boolean is
				// returned unchanged.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// Only the struck entity goes in, under entity; the attacker sourceentity is
					// not passed.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					WillOfTheSteveMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("willofthesteve"));
	}
}
