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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDGodlyEnergyItemGroup;
import net.nortavel.procedures.AstronomiaEntitySwingsItemProcedure;
import net.nortavel.procedures.AstronomiaToolInInventoryTickProcedure;

/**
 * Registers one sword. Its swing and inventory-tick behaviour is handed to procedures through
 * string-keyed maps.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class AstronomiaItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:astronomia")
	public static final Item block = null;
	public AstronomiaItem(WayThroughDimensionsModElements instance) {
		super(instance, 408);
	}

	@Override
	public void initElements() {
		// The 3 and -2.4f passed after the tier are SwordItem's attack damage and attack speed
		// constructor arguments.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 128000;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 26f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 25;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(WTDGodlyEnergyItemGroup.tab)) {
			@Override
			public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
				// The super result is kept and returned unchanged, and the procedure runs no
				// matter what it was.
				boolean retval = super.onEntitySwing(itemstack, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					// The swing procedure is given only the "entity" key.
					$_dependencies.put("entity", entity);
					AstronomiaEntitySwingsItemProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			@Override
			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				// This returns true for every stack, and because of @OnlyIn it exists only on the
				// client.
				return true;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// The procedure runs on every call, whatever the selected flag is.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A new map is built on each call, so nothing carries over from one tick to
					// the next.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					AstronomiaToolInInventoryTickProcedure.executeProcedure($_dependencies);
				}
			}

			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// These lines are fixed strings; nothing here computes or checks them.
				list.add(new StringTextComponent("\u00a7dShaman Class"));
				list.add(new StringTextComponent("\u00a7eCrusader Type"));
				list.add(new StringTextComponent("\u00a7rShoots Coffin Dancers when swings"));
				list.add(new StringTextComponent("Dancers deals infinite damage"));
				list.add(new StringTextComponent("Uses 20 GE"));
				list.add(new StringTextComponent("\u00a7cPower \u00a7cof \u00a7cmemes"));
			}
		}.setRegistryName("astronomia"));
	}
}
