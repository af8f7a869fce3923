/*
 * Registers a sword with two hooks that hand work to procedures. The use hook passes the player,
 * its position and the world to StarlightRightClickedInAirProcedure. The hit hook passes only
 * sourceentity to StarlightLivingEntityIsHitWithToolProcedure. Both hooks call the superclass
 * first and return its result unchanged, so the procedures act only through side effects. The
 * tooltip gains three lines.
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
import net.nortavel.itemgroup.WTDGodlyEnergyItemGroup;
import net.nortavel.procedures.StarlightLivingEntityIsHitWithToolProcedure;
import net.nortavel.procedures.StarlightRightClickedInAirProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class StarlightItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:starlight")
	public static final Item block = null;

	public StarlightItem(WayThroughDimensionsModElements instance) {
		super(instance, 403);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 128000;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 20f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				// Uses a static constant of Ingredient instead of building one from an item stack,
				// so no other item holder needs to be filled for this tier.
				return Ingredient.field_193370_a;
			}
		}, 3, -3f, new Item.Properties().func_200916_a(WTDGodlyEnergyItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Three lines are appended in this order after the superclass lines; the first two
				// begin with formatting escapes, the third does not.
				list.add(new StringTextComponent("\u00A7dShaman Class"));
				list.add(new StringTextComponent("\u00A7rTeleport closest enemy to you for 10 GE"));
				list.add(new StringTextComponent("Uses 1 GE to attack"));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The superclass result is obtained first, and it is what the caller receives;
				// itemstack is read from it, not from the hand.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// The keys are fixed strings the procedure reads back by name; x, y and z are
					// autoboxed to Double when put into the map.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					StarlightRightClickedInAirProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					// Unlike the other hit hooks in this package, this hook passes the third
					// argument, sourceentity, under the key "sourceentity" and does not pass
					// entity at all.
					$_dependencies.put("sourceentity", sourceentity);
					StarlightLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("starlight"));
	}
}
