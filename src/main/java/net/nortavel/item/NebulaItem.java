/*
 * Registers a sword with fixed tier values, a repair ingredient made from SalTerraeItem and two
 * tooltip lines. Its right-click hook runs super first. It then hands the player, the resulting
 * stack and the world to NebulaRightClickedInAirProcedure. A client-only override returns true for
 * every stack.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDSwordsItemGroup;
import net.nortavel.procedures.NebulaRightClickedInAirProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class NebulaItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:nebula")
	public static final Item block = null;
	public NebulaItem(WayThroughDimensionsModElements instance) {
		super(instance, 568);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2005;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 8f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 55;
			}

			public Ingredient func_200924_f() {
				// Builds a new one-item stack on each call from the current value of
				// SalTerraeItem.block.
				return Ingredient.func_193369_a(new ItemStack(SalTerraeItem.block, (int) (1)));
			}
		}, 3, -2.6f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a7cKnight Class"));
				list.add(new StringTextComponent("\u00a7eAssasin Type"));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				// The stack passed on comes from super's result, not from the hand, so the
				// procedure sees whatever super produced.
				ItemStack itemstack = retval.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("world", world);
				NebulaRightClickedInAirProcedure.executeProcedure($_dependencies);
				// Super's ActionResult is returned as is, so the procedure's work cannot change
				// it.
				return retval;
			}

			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				return (true);
			}
		}.setRegistryName("nebula"));
	}
}
