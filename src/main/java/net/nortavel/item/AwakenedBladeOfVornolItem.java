/*
 * Registers a single sword with a custom tier and a custom repair ingredient. Each inventory tick
 * first runs the base sword tick, then passes the entity to a procedure class, but only while the
 * stack is the selected one. The tooltip adds one fixed line after the base lines.
 */
package net.nortavel.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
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
import net.nortavel.procedures.AwakenedBladeOfVornolToolInHandTickProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class AwakenedBladeOfVornolItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this field after "nortavel:awakenedbladeofvornol" is registered, so it is null
	 * before that.
	 */
	@ObjectHolder("nortavel:awakenedbladeofvornol")
	public static final Item block = null;
	public AwakenedBladeOfVornolItem(WayThroughDimensionsModElements instance) {
		super(instance, 536);
	}

	@Override
	public void initElements() {
		// The tier is created inside the supplier, so each supplier call yields a new tier along
		// with the new sword.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2755;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 10f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 55;
			}

			public Ingredient func_200924_f() {
				// The ingredient reads GnikumusItem.block when this is called, so that holder has
				// to be injected first.
				return Ingredient.func_193369_a(new ItemStack(GnikumusItem.block, (int) (1)));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The selected flag gates the procedure, so a stack elsewhere in the inventory
				// triggers nothing beyond the base tick.
				if (selected) {
					{
						// Only "entity" is supplied, so the procedure gets no coordinates or world
						// through this map.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						AwakenedBladeOfVornolToolInHandTickProcedure.executeProcedure($_dependencies);
					}
				}
			}

			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Appended after the base tooltip lines because super runs first.
				list.add(new StringTextComponent("\u00a7cKnight Class"));
			}
		}.setRegistryName("awakenedbladeofvornol"));
	}
}
