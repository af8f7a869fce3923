/*
 * Registers one sword with its own anonymous tier and a single extra tooltip line. When the sword
 * hits a living entity, normal sword hit handling runs first. After that, only the struck entity
 * is handed to BladeOfChaosMobIsHitWithToolProcedure. Other code reaches the registered item
 * through the block field once Forge injects it.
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
import net.nortavel.itemgroup.WTDSwordsItemGroup;
import net.nortavel.procedures.BladeOfChaosMobIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class BladeOfChaosItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:bladeofchaos")
	public static final Item block = null;

	public BladeOfChaosItem(WayThroughDimensionsModElements instance) {
		super(instance, 554);

	}

	public void initElements() {
		// The tier's func_200929_c value of 10 plus the added 3 gives an attack bonus of 13. The
		// -3f on a base speed of 4 leaves an attack speed of 1.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return (int) 2755;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 10f;
			}

			public int func_200925_d() {
				return (int) 9999;
			}

			public int func_200927_e() {
				return 65;
			}

			public Ingredient func_200924_f() {
				// The ingredient is built from one stack, so only SalTerraeItem matches. The field
				// is read at call time, after injection.
				return Ingredient.func_193369_a(new ItemStack(SalTerraeItem.block, (int) (1)));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7cKnight Class"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// Super is called first, so the usual sword wear on a hit happens before the
				// procedure runs. Its boolean is returned untouched.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// Only the target goes into the map, under the key "entity". Neither
					// sourceentity nor the stack reaches the procedure, so whatever it does is
					// tied to the mob that was hit.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					BladeOfChaosMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("bladeofchaos"));
	}
}
