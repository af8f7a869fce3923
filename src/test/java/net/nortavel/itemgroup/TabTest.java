/*
 * Checks that each of the eleven creative tabs is registered exactly once under its label, has no
 * search bar, and shows the expected icon. For every label it scans the global tab array
 * field_78032_a, so a duplicate or missing label fails with the label as the message.
 */
package net.nortavel.itemgroup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.nortavel.GameTest;
import net.nortavel.block.PaleBricksBlock;
import net.nortavel.block.TrinityCollectorBlock;
import net.nortavel.item.ApocryphItem;
import net.nortavel.item.CelestialBeethrootItem;
import net.nortavel.item.ConquerorOfGodsItem;
import net.nortavel.item.DimensionsItem;
import net.nortavel.item.DivineHeartItem;
import net.nortavel.item.GodSlayerArmorItem;
import net.nortavel.item.PaleCrusherItem;
import net.nortavel.item.VitaIngotItem;
import net.nortavel.item.VitaTreasureBagItem;

class TabTest extends GameTest {
	@Test
	void everyTabExistsOnceUnderItsLabelWithItsIcon() {
		// Each row holds the tab, its label and the expected icon, which is either an item field
		// or a block field.
		Object[][] tabs = { { MainTabItemGroup.tab, "tabmaintab", VitaIngotItem.block }, { WTDSwordsItemGroup.tab, "tabwtdswords", ConquerorOfGodsItem.block },
				{ WTDToolsItemGroup.tab, "tabwtdtools", PaleCrusherItem.block }, { WTDArmorItemGroup.tab, "tabwtdarmor", GodSlayerArmorItem.body },
				{ WTDBlocksItemGroup.tab, "tabwtdblocks", PaleBricksBlock.block }, { WTDFoodItemGroup.tab, "tabwtdfood", CelestialBeethrootItem.block },
				{ WTDAccessoriesItemGroup.tab, "tabwtdaccessories", DivineHeartItem.block }, { WTDBossesItemGroup.tab, "tabwtdbosses", VitaTreasureBagItem.block },
				{ WTDGodlyEnergyItemGroup.tab, "tabwtdgodlyenergy", ApocryphItem.block },
				{ WTDAlternativeWeaponsItemGroup.tab, "tabwtdalternativeweapons", DimensionsItem.block },
				{ WTDEnergyItemGroup.tab, "tabwtd_energy", TrinityCollectorBlock.block } };
		for (Object[] row : tabs) {
			String label = (String) row[1];
			// Matching by label rather than by identity also catches a second tab that reuses the
			// same label; the list must then equal exactly the one expected tab.
			List<ItemGroup> named = ItemGroup.field_78032_a.stream().filter(g -> g.func_78013_b().equals(label)).collect(Collectors.toList());
			assertEquals(List.of(row[0]), named, label);
			ItemGroup tab = (ItemGroup) row[0];
			assertFalse(tab.hasSearchBar(), label);
			// Checked before the comparison so a null icon field fails with this message.
			assertNotNull(row[2], label + " icon registered");
			Item icon = tab.func_78016_d().func_77973_b();
			// A block icon shows as its BlockItem, so it is unwrapped with func_179223_d and
			// compared with the block field, for example PaleBricksBlock.block; plain items are
			// compared as they are.
			assertSame(row[2], icon instanceof BlockItem ? ((BlockItem) icon).func_179223_d() : icon, label);
		}
	}
}
