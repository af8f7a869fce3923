/*
 * Registers a sword for the swords tab with a tooltip line, and hands the struck entity to a
 * separate procedure on every hit. The item is created later, when the element list calls the
 * queued supplier.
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
import net.nortavel.procedures.AnnihilationMobIsHitWithToolProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class AnnihilationItem extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge injects the item registered as nortavel:annihilation here; it stays null until
	 * registration.
	 */
	@ObjectHolder("nortavel:annihilation")
	public static final Item block = null;

	public AnnihilationItem(WayThroughDimensionsModElements instance) {
		super(instance, 529);
	}

	@Override
	public void initElements() {
		// Attack damage is 3 from the sword plus 4 from the tier, giving 7. The -3 speed modifier
		// against a base of 4 leaves 1 attack a second.
		elements.items.add(() -> (Item) new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2775;
			}

			public float func_200928_b() {
				return 9999f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 9999;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// A new single-item ingredient is built on every call and reads
				// EssenceOfDestroyItem.block at that moment, so it picks up the registered item
				// rather than the null the holder has before registration.
				return Ingredient.func_193369_a(new ItemStack(EssenceOfDestroyItem.block, (int) (1)));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§cKnight Class"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// SwordItem's own hit handling runs first and wears the stack. Its result is
				// returned unchanged whatever the procedure does.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				// Only the target is passed, under the key entity; the attacker is left out.
				$_dependencies.put("entity", entity);
				AnnihilationMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("annihilation"));
	}
}
