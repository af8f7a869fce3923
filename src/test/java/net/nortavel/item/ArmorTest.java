/*
 * Checks each armor set of the mod against one table row. sets() supplies a row per set. The main
 * test reads each piece by reflection from the set class's static holder field. It then compares
 * the registry entry, tab, slot, durability, texture and the protection the shared player gains,
 * and checks the set's material for its equip sound and repair items. The player's armor slots are
 * emptied after every set so the next set's running total starts clean, and a final count ties the
 * tab's contents to exactly four items per row.
 */
package net.nortavel.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.nortavel.GameTest;
import net.nortavel.itemgroup.WTDArmorItemGroup;

class ArmorTest extends GameTest {
	// Slots in the materials' array order: FEET 0, LEGS 1, CHEST 2, HEAD 3.
	private static final EquipmentSlotType[] SLOTS = {EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};
	/**
	 * Registry name suffixes, indexed like SLOTS: the piece at index i is registered as base + "_"
	 * + PIECES[i].
	 */
	private static final String[] PIECES = {"boots", "leggings", "chestplate", "helmet"};
	/**
	 * Names of the public static fields each set class exposes for its pieces, indexed like SLOTS;
	 * a set class lacking one makes getField throw and the test fail.
	 */
	private static final String[] HOLDERS = {"boots", "legs", "body", "helmet"};

	// Set class, registry base, protection FEET..HEAD, durability multiplier, equip sound ("" none;
	// a bare word is minecraft:item.armor.equip_<word>), then the items that repair it.
	private static Object[][] sets() {
		// Repair items start at index 5, so a row of length 5 has none. Protection follows SLOTS
		// order: {6, 8, 10, 6} means boots 6, leggings 8, chestplate 10, helmet 6. A set added to
		// the mod without a row here breaks the tab count at the end.
		return new Object[][]{
				{AbsorbedArmorItem.class, "absorbed_armor", new int[]{6, 8, 10, 6}, 100, "diamond", GodlyPrismItem.block, AbsorbedIngotItem.block},
				{ActiveDimensioniteArmorItem.class, "activedimensionitearmor", new int[]{5, 9, 11, 5}, 85, "iron", AncientSrapItem.block},
				{AdaniumArmorItem.class, "adaniumarmor", new int[]{4, 6, 8, 4}, 55, "iron", AdaniumIngotItem.block},
				{ArmorOfSnowfallItem.class, "armorofsnowfall", new int[]{4, 6, 9, 4}, 65, "gold"},
				{AstralArmorItem.class, "astralarmor", new int[]{2, 5, 7, 2}, 25, "leather", AstralClothItem.block},
				{AureumArmorItem.class, "aureumarmor", new int[]{3, 6, 8, 3}, 25, "", AureumIngotItem.block},
				{BeastArmorItem.class, "beastarmor", new int[]{2, 4, 6, 2}, 15, "nortavel:death_ag", BeastIngotItem.block},
				{BruhArmorItem.class, "bruharmor", new int[]{8, 11, 13, 8}, 200, "nortavel:bruh", Blocks.field_150380_bt.func_199767_j()},
				{ChaoticArmorItem.class, "chaoticarmor", new int[]{7, 9, 11, 7}, 120, "diamond", FormedVoidItem.block},
				{ChillArmorItem.class, "chillarmor", new int[]{3, 7, 10, 4}, 55, "diamond", ChillIngotItem.block},
				{DunemageArmorItem.class, "dunemagearmor", new int[]{4, 5, 7, 4}, 50, "leather", EnchantedSandChunkItem.block, ScrollItem.block},
				{DuneriderArmorItem.class, "duneriderarmor", new int[]{5, 6, 8, 5}, 65, "gold"},
				{EclipseArmorItem.class, "eclipsearmor", new int[]{5, 8, 10, 5}, 25, "gold", EclipseIngotItem.block},
				{EmpoweredPlatinumArmorItem.class, "empoweredplatinumarmor", new int[]{4, 8, 9, 3}, 55, "iron", EmpoweredPlatinumIngotItem.block},
				{EnderiumArmorItem.class, "enderiumarmor", new int[]{3, 6, 8, 3}, 30, ""},
				{ErafrakeArmorItem.class, "erafrakearmor", new int[]{3, 5, 7, 3}, 35, "iron", ErafrakeIngotItem.block},
				{FieriumArmorItem.class, "fieriumarmor", new int[]{3, 6, 8, 3}, 45, "iron"},
				{GodSlayerArmorItem.class, "godslayerarmor", new int[]{8, 11, 13, 8}, 150, "iron", GodlyPrismItem.block},
				{GuinpearlArmorItem.class, "guinpearlarmor", new int[]{5, 6, 9, 4}, 85, "diamond", GuingniteItem.block, PearliteIngotItem.block},
				{HarmonyArmorItem.class, "harmony_armor", new int[]{5, 8, 10, 5}, 80, "diamond"},
				{LivingsteelArmorItem.class, "livingsteelarmor", new int[]{5, 7, 9, 5}, 100, "", LivingsteelIngotItem.block},
				{LordArmorItem.class, "lord_armor", new int[]{6, 8, 9, 5}, 90, "gold"},
				{LunarCrusaderArmorItem.class, "lunar_crusader_armor", new int[]{3, 6, 8, 3}, 40, "diamond", AstralClothItem.block, PenumbraIngotItem.block},
				{NebulaArmorItem.class, "nebulaarmor", new int[]{5, 7, 9, 5}, 65, "leather", MysteriousGemItem.block},
				{NightmareArmorItem.class, "nightmarearmor", new int[]{7, 8, 10, 7}, 100, "diamond", AbyssioniteIngotItem.block, NightmareIngotItem.block},
				{PassiveDimensioniteArmorItem.class, "passivedimensionitearmor", new int[]{4, 7, 9, 4}, 65, "diamond", PassiveDimensioniteIngotItem.block},
				{PhantomArmorItem.class, "phantomarmor", new int[]{2, 4, 6, 2}, 40, "iron", PhantomIngotItem.block},
				{PlantiumArmorItem.class, "plantiumarmor", new int[]{3, 5, 6, 2}, 25, "gold", PlantiumIngotItem.block},
				{PlatinumArmorItem.class, "platinumarmor", new int[]{3, 6, 8, 3}, 40, "gold"},
				{RadiantArmorItem.class, "radiantarmor", new int[]{4, 6, 8, 4}, 95, "diamond", IchorItem.block, ActiveDimensioniteIngotItem.block},
				{RangerArmorItem.class, "rangerarmor", new int[]{4, 6, 8, 4}, 65, "iron", NightBoneItem.block, ReaperScaleItem.block},
				{ReaperArmorItem.class, "reaperarmor", new int[]{6, 8, 10, 6}, 65, "diamond", ReaperToothItem.block},
				{RegretArmorItem.class, "regret_armor", new int[]{3, 5, 6, 3}, 20, "", MasochismIngotItem.block},
				{ReldbringerArmorItem.class, "reldbringerarmor", new int[]{2, 6, 7, 3}, 30, "leather", ReldAlloyItem.block},
				{SorrowArmorItem.class, "sorrow_armor", new int[]{2, 5, 6, 2}, 20, "diamond", MasochismIngotItem.block},
				{SouliteArmorItem.class, "soulitearmor", new int[]{5, 8, 10, 5}, 75, "iron", SouliteIngotItem.block},
				{SourceArmorItem.class, "sourcearmor", new int[]{3, 7, 9, 3}, 55, "iron", SourceIngotItem.block},
				{SufferingArmorItem.class, "suffering_armor", new int[]{3, 6, 8, 3}, 30, "iron", MasochismIngotItem.block},
				{TwilightArmorItem.class, "twilightarmor", new int[]{2, 5, 7, 2}, 25, "", TwilightStoneItem.block},
				{VitaArmorItem.class, "vitaarmor", new int[]{6, 8, 10, 6}, 75, "gold", VitaIngotItem.block}};
	}

	@Test
	void everySetIsRegisteredInTheArmorTabAndProtectsItsWearer() throws Exception {
		// Per-slot bases, FEET to HEAD, that func_77612_l must equal once multiplied by the row's
		// multiplier; for example, absorbed chestplate gives 16 × 100 = 1600 and chaotic leggings
		// 15 × 120 = 1800.
		int[] durability = {13, 15, 16, 11};
		Object[][] sets = sets();
		for (Object[] set : sets) {
			String base = (String) set[1];
			int[] protection = (int[]) set[2];
			// Start value of player.func_70658_aO before this set is worn; it holds only because
			// the previous set's slots were cleared at the end of its loop.
			int armor = player.func_70658_aO();
			// Overwritten by each piece in turn, so the sound and repair checks use the material
			// of the helmet, read last.
			IArmorMaterial material = null;
			for (int i = 0; i < 4; i++) {
				// getField needs a public field named HOLDERS[i], and get(null) works only because
				// that field is static.
				Item item = (Item) ((Class<?>) set[0]).getField(HOLDERS[i]).get(null);
				String name = base + "_" + PIECES[i];
				// assertSame: the holder must hold the very instance registered under this name,
				// not an equal one.
				assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("nortavel", name)), item, name);
				assertSame(WTDArmorItemGroup.tab, item.func_77640_w(), name);
				ArmorItem piece = (ArmorItem) item;
				assertEquals(SLOTS[i], piece.func_185083_B_(), name);
				assertEquals(durability[i] * (int) set[3], item.func_77612_l(), name);
				String texture = piece.getArmorTexture(new ItemStack(item), player, SLOTS[i], null);
				// Leggings (index 1) must use layer 2 and every other piece layer 1; the name
				// before "__layer_" may contain only lowercase letters, digits, underscores and
				// dots.
				assertTrue(texture.matches("nortavel:textures/models/armor/[a-z0-9_.]+__layer_" + (i == 1 ? 2 : 1) + "\\.png"), texture);
				material = piece.func_200880_d();
				// Worn in its slot, the piece adds that slot's protection.
				player.setItemStackToSlot(SLOTS[i], new ItemStack(item));
				armor += protection[i];
				// Worked: astral protection {2, 5, 7, 2} from a start of 0 expects 2, 7, 14, then
				// 16.
				assertEquals(armor, player.func_70658_aO(), name);
			}
			String sound = (String) set[4];
			SoundEvent equip = material.func_200899_b();
			// An empty string expects no sound. A name with a colon is a full id, such as
			// nortavel:bruh. A bare word such as iron becomes minecraft:item.armor.equip_iron.
			if (sound.isEmpty())
				assertNull(equip, base);
			else
				assertEquals(new ResourceLocation(sound.contains(":") ? sound : "minecraft:item.armor.equip_" + sound), equip.getRegistryName(), base);
			for (int r = 5; r < set.length; r++) {
				ItemStack repair = new ItemStack((Item) set[r]);
				// The stack must not be empty by func_190926_b before the material's func_200898_c
				// predicate is tested against it.
				assertFalse(repair.func_190926_b(), base + " repair " + r);
				assertTrue(material.func_200898_c().test(repair), base + " repair " + set[r]);
			}
			// A set without repair items must still reject GodlyPrismItem, which repairs the
			// absorbed and god slayer sets.
			if (set.length == 5)
				assertFalse(material.func_200898_c().test(new ItemStack(GodlyPrismItem.block)), base);
			// Empties every armor slot so the next set's start value excludes these pieces.
			for (EquipmentSlotType slot : SLOTS)
				player.setItemStackToSlot(slot, ItemStack.field_190927_a);
		}
		// The tab holds these pieces and nothing else.
		assertEquals(4 * sets.length, ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.func_77640_w() == WTDArmorItemGroup.tab).count());
	}

	@Test
	void theArmorTabShowsTheGodSlayerChestplate() {
		assertEquals("tabwtdarmor", WTDArmorItemGroup.tab.func_78013_b());
		// The stack from the tab's func_78016_d must carry the very GodSlayerArmorItem.body
		// instance.
		assertSame(GodSlayerArmorItem.body, WTDArmorItemGroup.tab.func_78016_d().func_77973_b());
	}
}
