/*
 * Creates the "tabwtdgodlyenergy" creative tab when initElements runs and stores it in a static
 * field. The tab shows an ApocryphItem stack as its icon and has no search bar.
 */
package net.nortavel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.ApocryphItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class WTDGodlyEnergyItemGroup extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until initElements assigns it, so item properties that use this tab must be built
	 * afterwards.
	 */
	public static ItemGroup tab;
	public WTDGodlyEnergyItemGroup(WayThroughDimensionsModElements instance) {
		super(instance, 1475);
		
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabwtdgodlyenergy") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				// Read on the client when the icon is needed, so ApocryphItem.block must be
				// registered by then.
				return new ItemStack(ApocryphItem.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
