/*
 * Creates the "tabmaintab" creative tab in initElements and publishes it through a static field,
 * with a VitaIngotItem stack as its icon and no search bar.
 */
package net.nortavel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.VitaIngotItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class MainTabItemGroup extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Stays null until initElements runs, so any item that reads it must be built after that.
	 */
	public static ItemGroup tab;
	public MainTabItemGroup(WayThroughDimensionsModElements instance) {
		super(instance, 696);
		
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmaintab") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				// VitaIngotItem.block is read only when the icon is requested, so it must be
				// registered by then.
				return new ItemStack(VitaIngotItem.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
