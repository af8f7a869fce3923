/*
 * Registers a single sword whose tier values and repair ingredient come from an anonymous
 * IItemTier, and places it in the swords item group. Besides normal sword behaviour, it appends
 * two tooltip lines. On every right-click it hands the player, the resulting stack and the world
 * to BigBangRightClickedInAirProcedure, then returns the vanilla result unchanged.
 */
package net.nortavel.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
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
import net.nortavel.procedures.BigBangRightClickedInAirProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class BigBangItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:bigbang")
	public static final Item block = null;

	public BigBangItem(WayThroughDimensionsModElements instance) {
		super(instance, 531);

	}

	public void initElements() {
		// SwordItem adds the int 3 to the tier's func_200929_c value, giving an attack bonus of 3
		// + 5 = 8. It adds -3f to the base attack speed of 4, giving 1.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1250;
			}

			public float func_200928_b() {
				return 999f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 999;
			}

			public int func_200927_e() {
				return 20;
			}

			public Ingredient func_200924_f() {
				// EssenceOfDestroyItem.block is read on each call, so the ingredient gets the
				// injected item and not the field's null from before registration.
				return Ingredient.func_193369_a(new ItemStack(EssenceOfDestroyItem.block, (int) (1)));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7cKnight Class"));
				list.add(new StringTextComponent("\u00A7eAssasin Type"));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// Super runs first, so the stack handed on is the one inside its result. That same
				// result is returned, and nothing the procedure does changes it.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// Inputs are passed by string key, so the procedure receives exactly these
					// three entries. It runs on every call, whichever side is calling and whatever
					// result super gave.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					BigBangRightClickedInAirProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("bigbang"));
	}
}
