/*
 * Creates the "tabwtdarmor" creative tab when initElements runs and stores it in a static field.
 * The tab shows a GodSlayerArmorItem body piece as its icon and has no search bar.
 */
package net.nortavel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.GodSlayerArmorItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class WTDArmorItemGroup extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until initElements assigns it, so armor properties that use this tab must be built
	 * afterwards.
	 */
	public static ItemGroup tab;
	public WTDArmorItemGroup(WayThroughDimensionsModElements instance) {
		super(instance, 1470);
		
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabwtdarmor") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				// Uses the body field of GodSlayerArmorItem, which must be filled in before the
				// tab is first drawn.
				return new ItemStack(GodSlayerArmorItem.body, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
