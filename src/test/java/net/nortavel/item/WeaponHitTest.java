/*
 * Checks what one melee hit with a named weapon does to a fresh mob: effects with their duration
 * and amplifier, GE spent by shaman weapons, Excalibur's extra damage, and Panzerkampf's kill
 * counter and rage. hit() gives the player a new stack of the weapon, spawns a mob at (1, 64, 1)
 * and attacks it once, so each row starts from an untouched target. GE and panzerkills are read
 * from the player's persistent data, which carries over between hits in one test.
 */
package net.nortavel.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.nortavel.GameTest;
import net.nortavel.entity.ArcaneGolemEntity;
import net.nortavel.entity.ReldedSteveEntity;
import net.nortavel.potion.FrostPotion;
import net.nortavel.potion.HolyFirePotion;
import net.nortavel.potion.ReldInfectionPotion;
import net.nortavel.procedures.AftermathLivingEntityIsHitWithToolProcedure;

class WeaponHitTest extends GameTest {
	@Test
	void hitsApplyTheWeaponsEffect() {
		// Rows are weapon name, effect, duration and amplifier; sourceofplague, for example, gives
		// field_76436_u for 100 ticks at amplifier 1, one above plaguebringer.
		Object[][] table = { { "yuki", FrostPotion.potion, 40, 0 }, { "antarctica", FrostPotion.potion, 40, 0 }, { "penguinblade", FrostPotion.potion, 40, 0 },
				{ "moonlord", Effects.field_188423_x, 100, 0 }, { "plaguebringer", Effects.field_76436_u, 100, 0 }, { "sourceofplague", Effects.field_76436_u, 100, 1 },
				{ "production", ReldInfectionPotion.potion, 60, 0 }, { "catastrophe", Effects.field_82731_v, 60, 0 }, { "dunemourn", Effects.field_76421_d, 60, 0 },
				{ "bladeofsynergy", Effects.field_76437_t, 60, 0 } };
		for (Object[] row : table) {
			LivingEntity golem = hit((String) row[0], ArcaneGolemEntity.entity);
			EffectInstance effect = golem.getActivePotionEffect((Effect) row[1]);
			assertNotNull(effect, (String) row[0]);
			// row[2] is a boxed Integer, so assertEquals compares it with the boxed duration
			// through equals.
			assertEquals(row[2], effect.getDuration(), (String) row[0]);
			assertEquals(row[3], effect.getAmplifier(), (String) row[0]);
		}
		// Emperor Saber is checked by its target burning rather than by an effect.
		assertTrue(hit("emperor_saber", ArcaneGolemEntity.entity).getFireTicks() > 0);
	}

	@Test
	void shamanWeaponsSpendGeAndRefuseWhenShort() {
		player.getPersistentData().func_74780_a("GE", 4);
		LivingEntity golem = hit("dreamthief", ArcaneGolemEntity.entity);
		// From 4 GE, Dreamthief spends 3 and leaves 1.
		assertEquals(1, player.getPersistentData().func_74769_h("GE"));
		assertEquals(1, golem.getActivePotionEffect(Effects.field_76421_d).getAmplifier());
		// With 1 GE left the hit is refused: GE stays 1 and the new golem gets no field_76421_d.
		golem = hit("dreamthief", ArcaneGolemEntity.entity);
		assertEquals(1, player.getPersistentData().func_74769_h("GE"));
		assertFalse(golem.isPotionActive(Effects.field_76421_d));
		// Starlight takes 1 GE per hit, and without it the wielder pays 25 wither damage.
		hit("starlight", ArcaneGolemEntity.entity);
		assertEquals(0, player.getPersistentData().func_74769_h("GE"));
		// 1 GE pays for this hit, so the wielder keeps 20 health.
		assertEquals(20, player.func_110143_aJ());
		hit("starlight", ArcaneGolemEntity.entity);
		assertEquals("wither", player.getLastDamageSource().getDamageType());
		// With 0 GE the 25 wither damage takes the wielder from 20 to 0.
		assertEquals(0, player.func_110143_aJ());
	}

	@Test
	void excaliburIgnoresArmorAndSetsHolyFire() {
		player.getPersistentData().func_74780_a("GE", 2);
		LivingEntity golem = hit("excalibur", ArcaneGolemEntity.entity);
		// 100 health - (1 + 19.5) for the blow - 10 (its armour) on top, through armour.
		assertEquals(69.5f, golem.func_110143_aJ());
		assertEquals("outOfWorld", golem.getLastDamageSource().getDamageType());
		assertEquals(100, golem.getActivePotionEffect(HolyFirePotion.potion).getDuration());
		// 2 GE drops to 1, so one hit costs 1.
		assertEquals(1, player.getPersistentData().func_74769_h("GE"));
	}

	@Test
	void aftermathLeavesAnUnarmouredTargetThatOutlivedTheBlow() {
		// A target that a totem kept alive after the blow has no armour to scale the follow-up hits.
		ServerPlayerEntity survivor = server.createPlayer(world, "Survivor");
		// Runs the procedure directly with only an entity in its map; the preemptive 5-second
		// timeout turns a call that never returns into a failure instead of a hang.
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> AftermathLivingEntityIsHitWithToolProcedure.executeProcedure(Map.of("entity", survivor)));
		// A fresh player at 20 health must come out still at 20.
		assertEquals(20, survivor.func_110143_aJ());
	}

	@Test
	void panzerkampfRagesAfterFiveKillsInFiveSeconds() {
		ItemStack sword = new ItemStack(WeaponStatsTest.item("panzerkampf"));
		player.setHeldItem(Hand.MAIN_HAND, sword);
		// Each attack must kill, since the counter reaches 4.
		for (int i = 0; i < 4; i++)
			player.attackWithHeldItem(mob(ReldedSteveEntity.entity));
		assertEquals(4, player.getPersistentData().func_74769_h("panzerkills"));
		// 100 updates at 20 per second make up the five-second window.
		for (int i = 0; i < 100; i++)
			player.func_70071_h_();
		// The window ran out: four kills are forgotten, and five more start the rage.
		assertEquals(0, player.getPersistentData().func_74769_h("panzerkills"));
		for (int i = 0; i < 5; i++)
			player.attackWithHeldItem(mob(ReldedSteveEntity.entity));
		// One update after the fifth kill is needed before both effects show amplifier 1.
		player.func_70071_h_();
		assertEquals(1, player.getActivePotionEffect(Effects.field_76420_g).getAmplifier());
		assertEquals(1, player.getActivePotionEffect(Effects.field_76424_c).getAmplifier());
	}

	// The player hits a fresh mob with a new stack of the named weapon.
	private LivingEntity hit(String weapon, EntityType<?> type) {
		Item item = WeaponStatsTest.item(weapon);
		player.setHeldItem(Hand.MAIN_HAND, new ItemStack(item));
		LivingEntity mob = mob(type);
		player.attackWithHeldItem(mob);
		return mob;
	}

	private LivingEntity mob(EntityType<?> type) {
		LivingEntity mob = (LivingEntity) type.create(world);
		mob.func_70012_b(1, 64, 1, 0, 0);
		world.func_217376_c(mob);
		return mob;
	}
}
