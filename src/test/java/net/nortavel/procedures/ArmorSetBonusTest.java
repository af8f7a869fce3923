/*
 * Checks the ten armor set bonuses a freshly created server player gets from one call to
 * func_70071_h_ while wearing the pieces. The table from sets() gives each set's pieces, the exact
 * effect-to-amplifier map expected after one update, the advancement that must be granted and
 * whether fire is put out. Because the whole effect map is compared, any extra or missing effect
 * fails. Further tests drop one piece per set, count Livingsteel and Twilight updates, and try the
 * Vita, Chill and God Slayer conditions that depend on health, biome, a world variable and a
 * carried item.
 */
package net.nortavel.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.nortavel.GameTest;
import net.nortavel.WayThroughDimensionsModVariables;
import net.nortavel.item.ActiveDimensioniteArmorItem;
import net.nortavel.item.BeastArmorItem;
import net.nortavel.item.ChillArmorItem;
import net.nortavel.item.ConquerorOfGodsItem;
import net.nortavel.item.GodSlayerArmorItem;
import net.nortavel.item.GuinpearlArmorItem;
import net.nortavel.item.LivingsteelArmorItem;
import net.nortavel.item.LordArmorItem;
import net.nortavel.item.RadiantArmorItem;
import net.nortavel.item.TwilightArmorItem;
import net.nortavel.item.VitaArmorItem;
import net.nortavel.potion.BealexCursePotion;
import net.nortavel.potion.BigSoulPotion;
import net.nortavel.potion.GodlyConductivityPotion;
import net.nortavel.potion.GodlyExhaustionPotion;
import net.nortavel.potion.GodlyQuiverPotion;
import net.nortavel.world.biome.FrozenHillsBiome;
import net.nortavel.world.biome.SteppeBiome;

/** The armor set bonuses, given on the player's tick. */
public class ArmorSetBonusTest extends GameTest {
	/**
	 * The order matches the pieces array (helmet, body, legs, boots), so index i names the same
	 * piece in both.
	 */
	private static final EquipmentSlotType[] SLOTS = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};

	/** One row per set: its four pieces, the effects (amplifiers) its tick gives, its advancement, whether it puts out fire. */
	private Object[][] sets() {
		// Built anew on each call, so every test gets its own rows. Map.of throws on a duplicate
		// effect within a row, and Twilight's empty map means one update gives it no effect.
		return new Object[][]{
				{pieces(ActiveDimensioniteArmorItem.helmet, ActiveDimensioniteArmorItem.body, ActiveDimensioniteArmorItem.legs, ActiveDimensioniteArmorItem.boots),
						Map.of(Effects.field_76430_j, 2, Effects.field_76420_g, 0, Effects.field_76426_n, 255, Effects.field_76424_c, 1), "richbeach", true},
				{pieces(BeastArmorItem.helmet, BeastArmorItem.body, BeastArmorItem.legs, BeastArmorItem.boots),
						Map.of(BealexCursePotion.potion, 0, GodlyExhaustionPotion.potion, 0, Effects.field_76438_s, 5, Effects.field_76424_c, 3, Effects.field_76430_j, 3,
								Effects.field_76420_g, 0),
						"costofthepower", false},
				{pieces(ChillArmorItem.helmet, ChillArmorItem.body, ChillArmorItem.legs, ChillArmorItem.boots),
						Map.of(Effects.field_76421_d, 4, Effects.field_76419_f, 4, Effects.field_76437_t, 4, Effects.field_76424_c, 1, Effects.field_76430_j, 1,
								Effects.field_76426_n, 255),
						"whyitcansavefromcold", false},
				{pieces(GodSlayerArmorItem.helmet, GodSlayerArmorItem.body, GodSlayerArmorItem.legs, GodSlayerArmorItem.boots),
						Map.of(GodlyConductivityPotion.potion, 0, GodlyQuiverPotion.potion, 0, BigSoulPotion.potion, 0, Effects.field_76424_c, 4, Effects.field_76420_g, 0,
								Effects.field_76430_j, 4, Effects.field_76422_e, 4, Effects.field_76426_n, 255),
						null, false},
				{pieces(GuinpearlArmorItem.helmet, GuinpearlArmorItem.body, GuinpearlArmorItem.legs, GuinpearlArmorItem.boots),
						Map.of(Effects.field_76424_c, 2, Effects.field_76430_j, 4, Effects.field_188425_z, 255, GodlyQuiverPotion.potion, 0, Effects.field_204839_B, 0),
						"bohemdaterelease", false},
				{pieces(LivingsteelArmorItem.helmet, LivingsteelArmorItem.body, LivingsteelArmorItem.legs, LivingsteelArmorItem.boots),
						Map.of(Effects.field_76424_c, 1, Effects.field_76430_j, 0, Effects.field_76438_s, 0), "itisalive", false},
				{pieces(LordArmorItem.helmet, LordArmorItem.body, LordArmorItem.legs, LordArmorItem.boots),
						Map.of(BigSoulPotion.potion, 0, Effects.field_76430_j, 2, Effects.field_76424_c, 3, Effects.field_76426_n, 255, Effects.field_188425_z, 255,
								Effects.field_206827_D, 255),
						null, false},
				{pieces(RadiantArmorItem.helmet, RadiantArmorItem.body, RadiantArmorItem.legs, RadiantArmorItem.boots),
						Map.of(Effects.field_76422_e, 0, Effects.field_76430_j, 2, Effects.field_76424_c, 2, Effects.field_76426_n, 255, GodlyQuiverPotion.potion, 0), null, true},
				{pieces(TwilightArmorItem.helmet, TwilightArmorItem.body, TwilightArmorItem.legs, TwilightArmorItem.boots), Map.of(), null, false},
				{pieces(VitaArmorItem.helmet, VitaArmorItem.body, VitaArmorItem.legs, VitaArmorItem.boots),
						Map.of(Effects.field_188425_z, 4, Effects.field_76424_c, 2, Effects.field_76430_j, 3), null, false}};
	}

	private static Item[] pieces(Item helmet, Item body, Item legs, Item boots) {
		return new Item[]{helmet, body, legs, boots};
	}

	private ServerPlayerEntity playerWearing(Item[] pieces, int missing) {
		// A new player for each call, so effects, persistent data and advancements never carry
		// over between sets.
		ServerPlayerEntity p = server.createPlayer(world, "Wearer");
		// A missing value of -1 fills all four slots, while 0 to 3 leaves that slot empty.
		for (int i = 0; i < 4; i++)
			if (i != missing)
				p.setItemStackToSlot(SLOTS[i], new ItemStack(pieces[i]));
		return p;
	}

	private static Map<Effect, Integer> effects(LivingEntity entity) {
		Map<Effect, Integer> map = new HashMap<>();
		// Keyed by effect, so the map holds one amplifier per effect.
		for (EffectInstance e : entity.func_70651_bq())
			map.put(e.func_188419_a(), e.getAmplifier());
		return map;
	}

	private boolean done(ServerPlayerEntity p, String advancement) {
		return p.func_192039_O().func_192747_a(server.func_191949_aK().func_192778_a(new ResourceLocation("nortavel", advancement))).func_192105_a();
	}

	@SuppressWarnings("unchecked")
	@Test
	void eachFullSetGivesItsBonusAndAdvancementOnThePlayersTick() {
		for (Object[] set : sets()) {
			ServerPlayerEntity p = playerWearing((Item[]) set[0], -1);
			// Fire is lit before the update so the last field can be checked: for sets marked true
			// it must be out after one update.
			p.func_70015_d(5);
			p.func_70071_h_();
			// The message is the helmet's registry name, so a failure names the set.
			assertEquals(set[1], effects(p), ((Item[]) set[0])[0].getRegistryName().toString());
			if (set[2] != null)
				assertTrue(done(p, (String) set[2]), (String) set[2]);
			assertEquals(!(Boolean) set[3], p.func_70027_ad());
		}
	}

	@Test
	void anyPieceMissingGivesNothing() {
		Object[][] sets = sets();
		for (int s = 0; s < sets.length; s++) {
			// s % 4 rotates which piece is left out: set 0 lacks its helmet, set 5 its body, and
			// over ten sets every slot is dropped at least twice.
			ServerPlayerEntity p = playerWearing((Item[]) sets[s][0], s % 4);
			p.func_70071_h_();
			assertTrue(p.func_70651_bq().isEmpty());
			if (sets[s][2] != null)
				assertFalse(done(p, (String) sets[s][2]));
			// The twilight counter must stay at 0, so an incomplete set doesn't even start it
			// counting.
			assertEquals(0, p.getPersistentData().func_74769_h("twilight"));
		}
	}

	@Test
	void livingsteelRegeneratesEvery401TicksAndTwilightAddsGodlyEnergyToItsCap() {
		ServerPlayerEntity p = playerWearing(pieces(LivingsteelArmorItem.helmet, LivingsteelArmorItem.body, LivingsteelArmorItem.legs, LivingsteelArmorItem.boots), -1);
		// After 399 updates field_76428_l is still absent; one more update gives it with a
		// duration of 100.
		for (int t = 0; t < 399; t++)
			p.func_70071_h_();
		assertFalse(p.isPotionActive(Effects.field_76428_l));
		p.func_70071_h_();
		assertEquals(100, p.getActivePotionEffect(Effects.field_76428_l).getDuration());

		// Twilight: the 480th tick of its counter adds 1 GE, up to 10, or 20 under Big Soul.
		ServerPlayerEntity t = playerWearing(pieces(TwilightArmorItem.helmet, TwilightArmorItem.body, TwilightArmorItem.legs, TwilightArmorItem.boots), -1);
		// Each case is the starting GE, whether Big Soul is on, and the expected GE: 9 rises to
		// 10, 10 stays at the cap of 10, 10 with Big Soul rises to 11, and 20 with Big Soul stays
		// at 20.
		double[][] cases = {{9, 0, 10}, {10, 0, 10}, {10, 1, 11}, {20, 1, 20}};
		for (double[] c : cases) {
			// The counter is set to 479 before every case so each update is the 480th. GE is reset
			// too, while the Big Soul added in the third case, lasting 100 ticks, is still active
			// in the fourth.
			t.getPersistentData().func_74780_a("twilight", 479);
			t.getPersistentData().func_74780_a("GE", c[0]);
			if (c[1] == 1)
				t.func_195064_c(new EffectInstance(BigSoulPotion.potion, 100, 0));
			t.func_70071_h_();
			assertEquals(c[2], t.getPersistentData().func_74769_h("GE"));
		}
		// After one more update the twilight counter reads 0.
		t.func_70071_h_();
		assertEquals(0, t.getPersistentData().func_74769_h("twilight"));
	}

	@Test
	void vitaChillAndGodSlayerFollowTheirConditions() {
		// Vita heals at 2 health or less.
		ServerPlayerEntity vita = playerWearing(pieces(VitaArmorItem.helmet, VitaArmorItem.body, VitaArmorItem.legs, VitaArmorItem.boots), -1);
		// Health 2 is the highest value the comment allows, so this checks the bound itself.
		vita.func_70606_j(2);
		vita.func_70071_h_();
		assertEquals(4, vita.getActivePotionEffect(Effects.field_76432_h).getAmplifier());
		assertEquals(800, vita.getActivePotionEffect(Effects.field_189112_A).getDuration());

		// Chill: a cold biome speeds up, a hot one slows and weakens hard.
		Item[] chill = pieces(ChillArmorItem.helmet, ChillArmorItem.body, ChillArmorItem.legs, ChillArmorItem.boots);
		// The shared world's biome is set before each player is made, so cold and hot wear the
		// same pieces and differ only by biome. The cold map holds none of field_76421_d,
		// field_76419_f or field_76437_t from the set's row in sets().
		world.setBiome(FrozenHillsBiome.biome);
		ServerPlayerEntity cold = playerWearing(chill, -1);
		cold.func_70071_h_();
		assertEquals(Map.of(Effects.field_76424_c, 2, Effects.field_76422_e, 3, Effects.field_76430_j, 2, Effects.field_76426_n, 255), effects(cold));
		world.setBiome(SteppeBiome.biome);
		ServerPlayerEntity hot = playerWearing(chill, -1);
		hot.func_70071_h_();
		assertEquals(4, hot.getActivePotionEffect(Effects.field_76421_d).getAmplifier());
		assertEquals(4, hot.getActivePotionEffect(Effects.field_76437_t).getAmplifier());

		// God Slayer's advancement needs the divine heart effect and a carried Conqueror of Gods.
		Item[] godSlayer = pieces(GodSlayerArmorItem.helmet, GodSlayerArmorItem.body, GodSlayerArmorItem.legs, GodSlayerArmorItem.boots);
		// The world variable is set before both players are made, so only the carried Conqueror of
		// Gods differs between without and with.
		WayThroughDimensionsModVariables.MapVariables.get(world).divine_heart_effect = 1;
		ServerPlayerEntity without = playerWearing(godSlayer, -1);
		without.func_70071_h_();
		assertFalse(done(without, "orderbearinglordofthevictoriousworld"));
		ServerPlayerEntity with = playerWearing(godSlayer, -1);
		with.field_71071_by.func_70441_a(new ItemStack(ConquerorOfGodsItem.block));
		with.func_70071_h_();
		assertTrue(done(with, "orderbearinglordofthevictoriousworld"));
	}
}
