/*
 * Creates the "tabwtdswords" creative tab when initElements runs and stores it in a static field.
 * The tab shows a ConquerorOfGodsItem stack as its icon and has no search bar.
 */
package net.nortavel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.ConquerorOfGodsItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class WTDSwordsItemGroup extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Sword suppliers such as YukiItem's read this field when they build their item, so it must be
	 * set before they run.
	 */
	public static ItemGroup tab;
	public WTDSwordsItemGroup(WayThroughDimensionsModElements instance) {
		super(instance, 1468);
		
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabwtdswords") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				// Read on the client when the icon is needed, so ConquerorOfGodsItem.block must be
				// registered by then.
				return new ItemStack(ConquerorOfGodsItem.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
