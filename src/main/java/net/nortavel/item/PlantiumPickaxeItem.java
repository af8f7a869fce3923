package net.nortavel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.itemgroup.WTDToolsItemGroup;

/**
 * Registers a pickaxe in the tools tab. Its anonymous body is empty, so its behaviour comes only
 * from the tier and the constructor arguments.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class PlantiumPickaxeItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:plantiumpickaxe")
	 public static final Item block = null;
	public PlantiumPickaxeItem(WayThroughDimensionsModElements instance) {
		super(instance, 506);
	}

	@Override
	public void initElements() {
		// The 1 passed below is added to the tier's 5f, giving 6 attack damage.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a(){return 1050;}
			public float func_200928_b(){return 15;}
			public float func_200929_c(){return 5f;}
			public int func_200925_d(){return 3;}
			public int func_200927_e(){return 15;}
			// Repair reads PlantiumIngotItem.block at call time, so that item must be registered
			// first.
			public Ingredient func_200924_f(){return Ingredient.func_193369_a(new ItemStack(PlantiumIngotItem.block, (int)(1)));}
		}, 1, -3f, new Item.Properties().func_200916_a(WTDToolsItemGroup.tab)) {
		}.setRegistryName("plantiumpickaxe"));
	}

}
