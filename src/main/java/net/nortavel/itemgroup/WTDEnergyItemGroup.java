/*
 * Creates the "tabwtd_energy" creative tab when initElements runs and stores it in a static field.
 * The tab shows a TrinityCollectorBlock stack as its icon and has no search bar.
 */
package net.nortavel.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.block.TrinityCollectorBlock;

@WayThroughDimensionsModElements.ModElement.Tag
public class WTDEnergyItemGroup extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until initElements assigns it, so any block or item whose properties use this tab must
	 * be built afterwards.
	 */
	public static ItemGroup tab;
	public WTDEnergyItemGroup(WayThroughDimensionsModElements instance) {
		super(instance, 1688);
		
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabwtd_energy") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				// Read on the client when the icon is needed, so TrinityCollectorBlock.block must
				// be registered by then.
				return new ItemStack(TrinityCollectorBlock.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
