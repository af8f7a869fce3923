package net.nortavel.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDSwordsItemGroup;
import net.nortavel.procedures.PhantomBladeMobIsHitWithToolProcedure;

/**
 * Registers one melee item built on PickaxeItem and placed in the swords tab. Hitting a mob with
 * it also runs a procedure.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class PhantomBladeItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:phantomblade")
	 public static final Item block = null;
	public PhantomBladeItem(WayThroughDimensionsModElements instance) {
		super(instance, 546);
	}

	@Override
	public void initElements() {
		// The 1 passed below is added to the tier's 11f, so the item carries 12 attack damage.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a(){return 4775;}
			public float func_200928_b(){return 9999f;}
			public float func_200929_c(){return 11f;}
			public int func_200925_d(){return 9999;}
			public int func_200927_e(){return 55;}
			// Either listed stack counts as repair material. Both statics are read at call time
			// and are null before registration.
			public Ingredient func_200924_f(){return Ingredient.func_193369_a(new ItemStack(NightBoneItem.block, (int)(1)),new ItemStack(PhantomIngotItem.block, (int)(1)));}
		}, 1, -2.2f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§cKnight Class"));
				list.add(new StringTextComponent("§eAssasin Type"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The super result is returned unchanged, and the procedure runs whatever it was.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// A fresh map is built for each hit. Only the struck entity goes in, under the
					// key "entity"; the attacker is not passed.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					PhantomBladeMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("phantomblade"));
	}

}
