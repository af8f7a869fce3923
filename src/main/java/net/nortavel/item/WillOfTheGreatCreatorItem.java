/*
 * Defines a single sword whose hits trigger WillOfTheGreatCreatorMobIsHitWithToolProcedure.
 * initElements queues a supplier that builds a SwordItem over an inline IItemTier, overriding the
 * tooltip, the hit handler and one client-only flag. Each hit first lets SwordItem do its usual
 * work. It then hands the struck entity to the procedure in a fresh dependency map and returns the
 * base result unchanged.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDSwordsItemGroup;
import net.nortavel.procedures.WillOfTheGreatCreatorMobIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class WillOfTheGreatCreatorItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:willofthegreatcreator")
	public static final Item block = null;
	public WillOfTheGreatCreatorItem(WayThroughDimensionsModElements instance) {
		super(instance, 567);
	}

	@Override
	public void initElements() {
		// The tier is an anonymous class created on each supplier call and returns fixed
		// constants; its repair ingredient is one stack of AbyssioniteIngotItem.block, read at
		// call time.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 68000;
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
				return 125;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(AbyssioniteIngotItem.block, (int) (1)));
			}
		}, 3, -3.2f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a7cKnight Class"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// super runs first, so the standard hit handling, including any effect on the
				// stack, happens before the procedure; its return value is kept and returned as
				// is.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// Only the struck entity is passed, under the key entity; the attacker
					// sourceentity is not included.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					WillOfTheGreatCreatorMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			// Returns true for every stack; @OnlyIn keeps this override to the client
			// distribution.
			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				return true;
			}
		}.setRegistryName("willofthegreatcreator"));
	}
}
