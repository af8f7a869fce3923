/*
 * Creates the "tabwtdtools" creative tab when initElements runs and stores it in a static field.
 * The tab shows a PaleCrusherItem stack as its icon and has no search bar.
 */
package net.nortavel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.PaleCrusherItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class WTDToolsItemGroup extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until initElements assigns it, so tool properties that use this tab must be built
	 * afterwards.
	 */
	public static ItemGroup tab;
	public WTDToolsItemGroup(WayThroughDimensionsModElements instance) {
		super(instance, 1469);
		
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabwtdtools") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				// Read on the client when the icon is needed, so PaleCrusherItem.block must be
				// registered by then.
				return new ItemStack(PaleCrusherItem.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
