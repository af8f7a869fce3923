/*
 * Creates the "tabwtdfood" creative tab when initElements runs and stores it in a static field.
 * The tab shows a CelestialBeethrootItem stack as its icon and has no search bar.
 */
package net.nortavel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.CelestialBeethrootItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class WTDFoodItemGroup extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until initElements assigns it, so food item properties that use this tab must be built
	 * afterwards.
	 */
	public static ItemGroup tab;
	public WTDFoodItemGroup(WayThroughDimensionsModElements instance) {
		super(instance, 1472);
		
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabwtdfood") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				// Read on the client when the icon is needed, so CelestialBeethrootItem.block must
				// be registered by then.
				return new ItemStack(CelestialBeethrootItem.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
