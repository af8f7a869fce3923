/*
 * Checks the mod's swords and tools against one text table of expected stats, and checks the three
 * creative tabs' labels and icon items. Each table row is split into ten space-separated fields,
 * and each field is compared with the registered item: its tab, its class, its summed main-hand
 * attribute modifiers, its tier numbers, its tooltip lines, its glint and its repair ingredients.
 * The row string is passed as every assertion's message, so a failure names the item it came from.
 * Both helpers resolve names in the "nortavel" namespace; the registry and the world come from
 * GameTest.
 */
package net.nortavel.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.SwordItem;
import net.minecraft.item.TieredItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;
import net.nortavel.GameTest;
import net.nortavel.itemgroup.WTDGodlyEnergyItemGroup;
import net.nortavel.itemgroup.WTDSwordsItemGroup;
import net.nortavel.itemgroup.WTDToolsItemGroup;

class WeaponStatsTest extends GameTest {
	// name, tab (S swords, T tools, G godly energy) + kind (S sword, P pickaxe, A axe, V shovel), attack damage over the
	// player's base, attack speed, uses, efficiency, harvest level, enchantability, class line / type line (* = glint), repair items.
	private static final String[] TABLE = {
			"aftermath SS 42921 46 128000 99999 99999 50 - -", "aldebrand GS 23 -2.6 128000 9999 9999 20 Shaman/Crusader -",
			"annihilation SS 7 -3 2775 9999 9999 10 Knight essenceofdestroy", "antarctica SS 10 -2.5 1750 999 999 10 - -",
			"arthropod SS 14 -2.5 1750 999 999 15 - -", "arthoria GS 28 -3 128000 9999 9999 125 Shaman/Crusader -",
			"astronomia GS 29 -2.4 128000 9999 9999 25 Shaman/Crusader* -", "awakenedbladeofvornol SS 13 -3 2755 9999 9999 55 Knight gnikumus",
			"bigbang SS 8 -3 1250 999 999 20 Knight/Assasin essenceofdestroy", "bladeofchaos SS 13 -3 2755 9999 9999 65 Knight salterrae",
			"bladeofdunes SS 12.6 -2.8 1750 9999 9999 45 Knight enchantedsandchunk",
			"bladeofsynergy SS 15 -3 3375 9999 9999 75 Knight* salterrae+mysteriousgem+mysteriumingot",
			"cataclysm SS 14.5 -3.5 3775 9999 9999 55 Knight ancientsrap", "catastrophe SP 11.3 -2.3 3775 9999 9999 55 Knight ancientsrap",
			"cell_hunter SS 74999 -2.4 5000 9999 9999 0 - -", "chunchunmaru SS 13 -2.5 2775 9999 9999 45 Knight salterrae",
			"conquerorofgods SS 39 -1.5 128000 9999 9999 120 Knight/Assasin -", "constellation SS 5 -3.4 1875 999 999 15 Knight/Assasin -",
			"dreamthief GS 17 -3.5 2575 999 999 65 Shaman/Crusader nightmareingot", "druid_blade GS 7 -3 1750 9999 9999 15 Shaman/Crusader -",
			"dunemourn SS 13.2 -2.8 2775 9999 9999 65 Knight sandstormium", "emiya SS 29 -2 128000 9999 9999 0 Knight -",
			"emperor_saber SS 19 0 1750 999 999 0 - -", "enderiumaxe TA 6 -3.2 2050 12.5 3 10 - enderiumingot", "enderiumpickaxe TP 5 -3 2050 12.5 3 10 - enderiumingot",
			"enderiumshovel TV 5 -3 2050 12.5 3 10 - enderiumingot", "enderiumsword SS 6 -2.4 2050 999 999 10 Knight enderiumingot",
			"excalibur GS 19.5 -2.5 5750 9999 9999 25 Shaman/Crusader -", "greatarcanesword SS 14 -3 2475 9999 9999 95 Knight mysteriousgem+mysteriumingot",
			"guingniteblade SS 14 -2.4 3575 9999 9999 60 Knight/Assasin guingnite", "guingnitecrusher TP 17 -3 3575 55 7 60 - guingnite",
			"gunsword SS 17 -3 2750 9999 9999 10 Knight -", "hand_of_talos SS 24 -2.8 1750 4 1 2 - -", "icemourn SS 13 -3 1575 9999 9999 2 Knight blizzardium",
			"inquisition GS 15 -2.4 2000 9999 9999 0 Shaman ancientsrap+ichor", "maze SS 15 6 5450 9999 9999 75 Knight ichor",
			"magnum_diabolos SS 27 -3.2 128000 9999 9999 0 Knight -", "moonlord SS 9.5 -3.2 1750 999 999 15 - -",
			"nebula SS 11 -2.6 2005 9999 9999 55 Knight/Assasin* salterrae", "palecrusher TP 8 -3 2250 20 5 25 - -",
			"panzerkampf SS 39 39 128000 9999 9999 25 Knight/Assasin -", "passivedimensionitesword SS 7 -2.2 2275 999 999 15 Knight passivedimensioniteingot",
			"pearlitecrusher TP 7 -3 1750 15 4 12 - pearliteingot+shulkerpearl",
			"pearlitesword SS 8 -2.2 1750 9999 9999 12 Knight/Assasin pearliteingot+shulkerpearl", "penguinblade SS 6.5 -2.6 750 4 1 2 Knight -",
			"phantomblade SP 12 -2.2 4775 9999 9999 55 Knight/Assasin nightbone+phantomingot", "plaguebringer SS 11.5 -2.8 2375 9999 9999 25 Knight gnikumus",
			"plantiumpickaxe TP 6 -3 1050 15 3 15 - plantiumingot", "plantiumsword SS 6 -2.6 1050 9999 9999 15 Knight plantiumingot",
			"platinumaxe TA 11 -3 1750 15 4 2 - -", "platinumpickaxe TP 7 -3 1750 15 4 2 - -", "platinumshovel TV 5 -3 1750 15 4 2 - -",
			"platinumsword SS 6 -2.4 1750 99 99 2 Knight -", "pluck SS 16 -2.5 2775 9999 9999 45 Knight salterrae",
			"production SS 13 -2.3 1875 9999 9999 45 Knight reldalloy", "purenail GS 14.5 -1 1750 9999 9999 55 Shaman/Crusader -",
			"requiem SS 19 -2.8 7500 9999 9999 0 - -", "riftstorm SS 19 0 7567 9999 9999 2 Knight* frostgrass",
			"sourceblade SS 12 -2.4 2075 9999 9999 25 Knight sourceingot", "sourceofplague SS 11.8 -2.4 2775 9999 9999 45 Knight salterrae",
			"spilaxe SA 14.5 -3.2 7565 999 999 75 Knight ichor", "starlight GS 23 -3 128000 9999 9999 0 Shaman -", "suna SS 24 -3.4 1750 999 999 15 - -",
			"willofthegreatcreator SS 11 -3.2 68000 9999 9999 125 Knight* abyssioniteingot", "willofthesteve SS 16.5 -2.4 7500 9999 9999 75 Knight/Assasin -",
			"yuki SS 14 -3.2 1750 999 999 15 - -" };

	@Test
	void swordAndToolStats() {
		// All rows run inside one test method, so the first failing row stops the loop and later
		// rows go unchecked.
		for (String row : TABLE) {
			// Splitting on a single space means no field may contain a space, and every row needs
			// exactly ten fields, indexed 0 to 9.
			String[] c = row.split(" ");
			Item item = item(c[0]);
			ItemStack stack = new ItemStack(item);
			// Every item in the table must be a TieredItem, or this cast throws before any
			// assertion runs for that row.
			IItemTier tier = ((TieredItem) item).func_200891_d();
			// Only the first letter of the tab-and-kind field picks the tab here; any letter other
			// than S or T, such as G, falls through to the godly energy tab.
			ItemGroup tab = c[1].charAt(0) == 'S' ? WTDSwordsItemGroup.tab : c[1].charAt(0) == 'T' ? WTDToolsItemGroup.tab : WTDGodlyEnergyItemGroup.tab;
			assertSame(tab, item.func_77640_w(), row);
			// The second letter picks the expected class; a letter outside S, P, A and V looks up
			// null as the expected type.
			assertInstanceOf(Map.of('S', SwordItem.class, 'P', PickaxeItem.class, 'A', AxeItem.class, 'V', ShovelItem.class).get(c[1].charAt(1)), item, row);
			// Modifier sums are doubles, so they are compared within 1e-4; for example,
			// emperor_saber expects a speed sum of exactly 0.
			assertEquals(Double.parseDouble(c[2]), modifier(item, Attributes.field_233823_f_), 1e-4, row);
			assertEquals(Double.parseDouble(c[3]), modifier(item, Attributes.field_233825_h_), 1e-4, row);
			assertEquals(Integer.parseInt(c[4]), item.func_77612_l(), row);
			// Efficiency is parsed as a float and compared exactly, so values such as 12.5 must be
			// written as the tier holds them.
			assertEquals(Float.parseFloat(c[5]), tier.func_200928_b(), row);
			assertEquals(Integer.parseInt(c[6]), tier.func_200925_d(), row);
			assertEquals(Integer.parseInt(c[7]), item.func_77619_b(), row);
			List<ITextComponent> tooltip = new ArrayList<>();
			item.func_77624_a(stack, world, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
			// Each tooltip line drops every section sign and the character after it, so a coloured
			// line such as "§6Knight Class" compares as "Knight Class".
			List<String> lines = tooltip.stream().map(t -> t.getString().replaceAll("§.", "")).collect(Collectors.toList());
			// For "Shaman/Crusader*" the star is dropped and the label becomes ["Shaman",
			// "Crusader"], expecting "Shaman Class" and "Crusader Type"; a single label such as
			// "Knight" checks only the Class line.
			String[] label = c[8].replace("*", "").split("/");
			// When the label is "-", the expected value is false, so the line "- Class" must not
			// appear.
			assertEquals(!label[0].equals("-"), lines.contains(label[0] + " Class"), row);
			if (label.length > 1)
				assertTrue(lines.contains(label[1] + " Type"), row);
			// The star in the label field is read on its own: "Knight*" expects the stack to
			// report a glint, and "Knight" expects none.
			assertEquals(c[8].endsWith("*"), item.func_77636_d(stack), row);
			// "-" means the tier's repair ingredient must match nothing, which is tested through
			// an empty array of matching stacks.
			if (c[9].equals("-"))
				assertEquals(0, tier.func_200924_f().func_193365_a().length, row);
			else
				for (String repair : c[9].split("\\+"))
					assertTrue(tier.func_200924_f().test(new ItemStack(item(repair))), row);
		}
	}

	@Test
	void tabsShowTheirIcons() {
		// Each tab is checked for its fixed label string and for the item behind its icon stack.
		assertEquals("tabwtdswords", WTDSwordsItemGroup.tab.func_78013_b());
		assertSame(ConquerorOfGodsItem.block, WTDSwordsItemGroup.tab.func_78016_d().func_77973_b());
		assertEquals("tabwtdtools", WTDToolsItemGroup.tab.func_78013_b());
		assertSame(PaleCrusherItem.block, WTDToolsItemGroup.tab.func_78016_d().func_77973_b());
		assertEquals("tabwtdgodlyenergy", WTDGodlyEnergyItemGroup.tab.func_78013_b());
		assertSame(ApocryphItem.block, WTDGodlyEnergyItemGroup.tab.func_78016_d().func_77973_b());
	}

	/**
	 * Used both for table items and for repair ingredient names, so every repair name must also be
	 * a registered item.
	 */
	static Item item(String name) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("nortavel", name));
		// The item that comes back must carry exactly the requested name, or the row fails here
		// instead of later on the wrong item's stats.
		assertEquals(new ResourceLocation("nortavel", name), item.getRegistryName());
		return item;
	}

	// The sum of the item's main-hand modifiers for the attribute (all of them are additions).
	private static double modifier(Item item, Attribute attribute) {
		// An attribute with no modifiers gives an empty stream, which sums to 0.
		return item.func_111205_h(EquipmentSlotType.MAINHAND).get(attribute).stream().mapToDouble(AttributeModifier::getAmount).sum();
	}
}
