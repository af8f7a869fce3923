/*
 * Registers one sword built on an anonymous IItemTier that can be repaired with either of two
 * items, with 3 and -2.4f passed to SwordItem. Two hooks pass work to procedures: func_77644_a
 * gives both the struck entity and sourceentity to InquisitionMobIsHitWithToolProcedure, and
 * func_77663_a gives the holding entity to InquisitionToolInHandTickProcedure. The tooltip lines
 * are fixed text, and nothing in this class itself applies an effect or spends a resource.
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
import net.nortavel.procedures.InquisitionMobIsHitWithToolProcedure;
import net.nortavel.procedures.InquisitionToolInHandTickProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class InquisitionItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:inquisition")
	public static final Item block = null;

	public InquisitionItem(WayThroughDimensionsModElements instance) {
		super(instance, 396);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2000;
			}

			public float func_200928_b() {
				return 9999;
			}

			public float func_200929_c() {
				return 12f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				// The ingredient lists two stacks, so either AncientSrapItem.block or
				// IchorItem.block matches; both holders are read fresh on every call.
				return Ingredient.func_193369_a(new ItemStack(AncientSrapItem.block, (int) (1)), new ItemStack(IchorItem.block, (int) (1)));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(WTDGodlyEnergyItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§dShaman Class"));
				list.add(new StringTextComponent("§rProvides Holy Fire effect to attacked enemy"));
				list.add(new StringTextComponent("Uses 1 GE for attack"));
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
					$_dependencies.put("entity", entity);
					// Unlike the Icemourn hit hook, this map also carries the attacker under
					// "sourceentity", so the procedure gets both sides of the hit.
					$_dependencies.put("sourceentity", sourceentity);
					InquisitionMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// super.func_77663_a runs on every call, whatever the slot; the selected flag
				// gates only the procedure, and the slot index is never passed on.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				// The in-hand procedure runs only while the sword is the selected stack.
				if (selected) {
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					InquisitionToolInHandTickProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("inquisition"));
	}
}
