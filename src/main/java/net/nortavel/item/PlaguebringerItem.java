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
import net.nortavel.procedures.PlaguebringerMobIsHitWithToolProcedure;

/**
 * Registers one sword whose hits also run PlaguebringerMobIsHitWithToolProcedure.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class PlaguebringerItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:plaguebringer")
	 public static final Item block = null;
	public PlaguebringerItem(WayThroughDimensionsModElements instance) {
		super(instance, 537);
	}

	@Override
	public void initElements() {
		// The 3 passed below is added to the tier's 8.5f, so the sword carries 11.5 attack damage.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a(){return 2375;}
			public float func_200928_b(){return 9999f;}
			public float func_200929_c(){return 8.5f;}
			public int func_200925_d(){return 9999;}
			public int func_200927_e(){return 25;}
			// The only repair material is GnikumusItem.block, read at call time, so it is null
			// before registration.
			public Ingredient func_200924_f(){return Ingredient.func_193369_a(new ItemStack(GnikumusItem.block, (int)(1)));}
		}, 3, -2.8f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§cKnight Class"));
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
					// A new map is built for every hit. It holds only the struck entity, keyed
					// "entity"; sourceentity is not passed.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					PlaguebringerMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("plaguebringer"));
	}

}
