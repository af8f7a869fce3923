/*
 * Creates the "tabwtdblocks" creative tab when initElements runs and stores it in a static field.
 * The tab shows a PaleBricksBlock stack as its icon and has no search bar.
 */
package net.nortavel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.block.PaleBricksBlock;

@WayThroughDimensionsModElements.ModElement.Tag
public class WTDBlocksItemGroup extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until initElements assigns it, so block items that use this tab must be built
	 * afterwards.
	 */
	public static ItemGroup tab;
	public WTDBlocksItemGroup(WayThroughDimensionsModElements instance) {
		super(instance, 1471);
		
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabwtdblocks") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				// Read on the client when the icon is needed, so PaleBricksBlock.block must be
				// registered by then.
				return new ItemStack(PaleBricksBlock.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
