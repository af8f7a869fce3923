/*
 * Defines one food item, celestialbeethroot, through a supplier that constructs FoodItemCustom;
 * the ObjectHolder field then receives the registered item. The constructor fixes the properties
 * and a Food built with 1000 and 1000f. The overrides return 16 from func_77626_a, true from
 * func_77636_d on the client, and EAT as the use action. When func_77654_b finishes, the entity is
 * passed to CelestialBeethrootFoodEatenProcedure.
 */
package net.nortavel.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDFoodItemGroup;
import net.nortavel.procedures.CelestialBeethrootFoodEatenProcedure;

@WayThroughDimensionsModElements.ModElement.Tag
public class CelestialBeethrootItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:celestialbeethroot")
	public static final Item block = null;
	public CelestialBeethrootItem(WayThroughDimensionsModElements instance) {
		super(instance, 688);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// This builder chain uses func_221455_b where camelmeat's uses func_221451_a; the
			// other calls match.
			super(new Item.Properties().func_200916_a(WTDFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1000).func_221454_a(1000f).func_221455_b().func_221453_d()));
			setRegistryName("celestialbeethroot");
		}

		/**
		 * Returns 16 for every stack, ignoring its contents.
		 */
		public int func_77626_a(ItemStack stack) {
			return 16;
		}

		@OnlyIn(Dist.CLIENT)
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The stack from super is kept and returned after the procedure, so the procedure runs
			// only once the base processing has finished.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			// Only the entity goes into the map; the world and stack are not passed to the
			// procedure.
			$_dependencies.put("entity", entity);
			CelestialBeethrootFoodEatenProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
