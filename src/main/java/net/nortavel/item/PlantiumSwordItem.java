package net.nortavel.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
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

/**
 * Registers a sword whose only override adds a tooltip line.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class PlantiumSwordItem extends WayThroughDimensionsModElements.ModElement {
	@ObjectHolder("nortavel:plantiumsword")
	 public static final Item block = null;
	public PlantiumSwordItem(WayThroughDimensionsModElements instance) {
		super(instance, 525);
	}

	@Override
	public void initElements() {
		// The 3 passed below is added to the tier's 3f, giving 6 attack damage.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a(){return 1050;}
			public float func_200928_b(){return 9999f;}
			public float func_200929_c(){return 3f;}
			public int func_200925_d(){return 9999;}
			public int func_200927_e(){return 15;}
			// Repair reads PlantiumIngotItem.block at call time, so it is null before
			// registration.
			public Ingredient func_200924_f(){return Ingredient.func_193369_a(new ItemStack(PlantiumIngotItem.block, (int)(1)));}
		}, 3, -2.6f, new Item.Properties().func_200916_a(WTDSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// The literal carries its § formatting code inline.
				list.add(new StringTextComponent("§cKnight Class"));
			}
		}.setRegistryName("plantiumsword"));
	}

}
