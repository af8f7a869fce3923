/*
 * Registers one sword with a tier and two tooltip lines. Its right-click override computes the
 * vanilla result first. It then forwards the player, the resulting stack and the world to
 * ConstellationRightClickedInAirProcedure and returns the vanilla result unchanged.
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
import net.nortavel.procedures.ConstellationRightClickedInAirProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class ConstellationItem extends WayThroughDimensionsModElements.ModElement {

	@ObjectHolder("nortavel:constellation")
	public static final Item block = null;

	public ConstellationItem(WayThroughDimensionsModElements instance) {
		super(instance, 530);
	}

	public void initElements() {
		// Both the tier and the sword are created only when registration invokes this supplier.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1875;
			}

			public float func_200928_b() {
				return 999f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 999;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				// The tier uses Ingredient's static constant rather than a stack of a specific
				// item.
				return Ingredient.field_193370_a;
			}
		}, 3, -3.4f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a7cKnight Class"));
				list.add(new StringTextComponent("\u00a7eAssasin Type"));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// super runs first so its stack can be passed on. Returning the same retval leaves
				// the action outcome to vanilla logic.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// The procedure looks up "entity", "itemstack" and "world" by these exact
					// keys, so renaming one breaks its lookup.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					ConstellationRightClickedInAirProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("constellation"));
	}
}
