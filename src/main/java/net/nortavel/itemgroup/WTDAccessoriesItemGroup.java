/*
 * Creates the "tabwtdaccessories" creative tab when initElements runs and stores it in a static
 * field. The tab shows a DivineHeartItem stack as its icon and has no search bar.
 */
package net.nortavel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.DivineHeartItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class WTDAccessoriesItemGroup extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until initElements assigns it, so item properties that use this tab must be built
	 * afterwards.
	 */
	public static ItemGroup tab;
	public WTDAccessoriesItemGroup(WayThroughDimensionsModElements instance) {
		super(instance, 1473);
		
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabwtdaccessories") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				// Built on request on the client, so DivineHeartItem.block must be filled in
				// before the tab is first drawn.
				return new ItemStack(DivineHeartItem.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
