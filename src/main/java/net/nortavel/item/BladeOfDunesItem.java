/*
 * Registers one sword with an anonymous tier, a sand-chunk repair ingredient and a single extra
 * tooltip line. On each hit against a living entity, normal sword handling runs first. Then the
 * struck entity and the sword's stack are passed to BladeOfDunesMobIsHitWithToolProcedure, and the
 * vanilla result is returned as is. The block field gives other code the registered item once
 * Forge injects it.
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
import net.nortavel.procedures.BladeOfDunesMobIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class BladeOfDunesItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:bladeofdunes")
	public static final Item block = null;

	public BladeOfDunesItem(WayThroughDimensionsModElements instance) {
		super(instance, 542);

	}

	public void initElements() {
		// SwordItem adds 3 to the tier's func_200929_c value of 9.6, giving an attack bonus of
		// 12.6. The -2.8f on a base speed of 4 gives 1.2, slightly faster than the other swords
		// here that use -3f.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return (int) 1750;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 9.6f;
			}

			public int func_200925_d() {
				return (int) 9999;
			}

			public int func_200927_e() {
				return 45;
			}

			public Ingredient func_200924_f() {
				// EnchantedSandChunkItem.block is read only when this is called, so the ingredient
				// uses the injected item rather than the null it holds before registration.
				return Ingredient.func_193369_a(new ItemStack(EnchantedSandChunkItem.block, (int) (1)));
			}
		}, 3, -2.8f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A7cKnight Class"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// Super runs before the procedure, so the stack has already taken its normal hit
				// wear when it is passed on. The returned flag is never changed.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// Unlike the other hit handlers in these swords, this one also passes the
					// itemstack, so the procedure can act on the sword itself as well as on the
					// entity that was hit.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					BladeOfDunesMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("bladeofdunes"));
	}
}
