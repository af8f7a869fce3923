/*
 * Defines one food item, camelmeat, through a supplier that constructs FoodItemCustom. The static
 * block field receives the registered item through its ObjectHolder id. All properties, including
 * a Food built from a Food.Builder chain, are fixed in the constructor, which also sets the
 * registry name.
 */
package net.nortavel.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDFoodItemGroup;

@WayThroughDimensionsModElements.ModElement.Tag
public class CamelMeatItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:camelmeat")
	public static final Item block = null;
	public CamelMeatItem(WayThroughDimensionsModElements instance) {
		super(instance, 684);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(WTDFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(4f).func_221451_a().func_221453_d()));
			// This name must equal the path of the ObjectHolder id above, or the block field is
			// never filled.
			setRegistryName("camelmeat");
		}

		/**
		 * Returns EAT for every stack, whatever the stack holds.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
