/*
 * Creates the "tabwtdalternativeweapons" creative tab when initElements runs and stores it in a
 * static field. The tab shows a DimensionsItem stack as its icon and has no search bar.
 */
package net.nortavel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.DimensionsItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class WTDAlternativeWeaponsItemGroup extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until initElements assigns it, so item properties that use this tab must be built
	 * afterwards.
	 */
	public static ItemGroup tab;
	public WTDAlternativeWeaponsItemGroup(WayThroughDimensionsModElements instance) {
		super(instance, 1476);
		
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabwtdalternativeweapons") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				// Built on request on the client, so DimensionsItem.block must be filled in before
				// the tab is first drawn.
				return new ItemStack(DimensionsItem.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
