/*
 * Checks Godly Energy, a double kept under the key GE in the player's persistent data. It grows by
 * one point after a fixed number of player ticks. The Godly potions change that interval, Big Soul
 * raises the cap, and each numbered GE condition procedure answers from the stored amount. Every
 * test drives ticks through tick and reads the amount back with ge. The value under GE1 in the
 * same persistent data decides which tick gains the next point, as the cap test shows by setting
 * it directly.
 */
package net.nortavel.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.nortavel.GameTest;
import net.nortavel.potion.BigSoulPotion;
import net.nortavel.potion.GodlyConductivityPotion;
import net.nortavel.potion.GodlyExhaustionPotion;

/** Godly Energy regenerates on the player's tick; the GE conditions answer by the amount. */
public class GodlyEnergyTest extends GameTest {
	/**
	 * Reads the double stored under GE; the fractional amounts written by the last test come back
	 * through this same key.
	 */
	private double ge(ServerPlayerEntity p) {
		return p.getPersistentData().func_74769_h("GE");
	}

	/**
	 * Calls func_70071_h_ once per step, so every timing number in these tests counts these calls.
	 */
	private void tick(ServerPlayerEntity p, int times) {
		for (int i = 0; i < times; i++)
			p.func_70071_h_();
	}

	@Test
	void godlyEnergyRegeneratesOnePointEvery121Ticks() {
		// Worked numbers: 119 ticks leave 0 and the 120th gives 1. The next 120 leave it at 1, and
		// the 121st of them gives 2, so the first point lands on tick 120 and the second on tick
		// 241.
		tick(player, 119);
		assertEquals(0, ge(player));
		tick(player, 1);
		assertEquals(1, ge(player));
		tick(player, 120);
		assertEquals(1, ge(player));
		tick(player, 1);
		assertEquals(2, ge(player));
	}

	@Test
	void godlyPotionsChangeTheRate() {
		// Each case pairs the effects to apply with the tick that must bring the first point.
		// Conductivity alone makes it 60, Exhaustion alone 240, and both together land back on
		// 120.
		Object[][] cases = {{new Effect[]{GodlyConductivityPotion.potion}, 60}, {new Effect[]{GodlyExhaustionPotion.potion}, 240},
				{new Effect[]{GodlyConductivityPotion.potion, GodlyExhaustionPotion.potion}, 120}};
		for (Object[] c : cases) {
			// A fresh player per case, so effects and the GE1 progress of one case cannot carry
			// into the next.
			ServerPlayerEntity p = server.createPlayer(world, "Godly");
			// A duration of 10000 outlasts the at most 240 ticks driven, so the effects stay
			// active for the whole case.
			for (Effect effect : (Effect[]) c[0])
				p.func_195064_c(new EffectInstance(effect, 10000, 0));
			// One tick short of the expected count must still read 0, and the very next tick must
			// give exactly one point.
			tick(p, (Integer) c[1] - 1);
			assertEquals(0, ge(p));
			tick(p, 1);
			assertEquals(1, ge(p));
		}
	}

	@Test
	void regenerationStopsAtTheCapAndBigSoulRaisesIt() {
		// {GE before, Big Soul, GE after} on the tick that gains a point; a negative amount is reset to 0.
		double[][] cases = {{9, 0, 10}, {10, 0, 10}, {10, 1, 11}, {20, 1, 20}, {-3, 0, 0}};
		// Worked cases: without Big Soul, 9 rises to 10 but 10 stays, so the cap is 10. With Big
		// Soul, 10 rises to 11 while 20 stays, so the raised cap lies above 10 and 20 is already
		// at or past it.
		for (double[] c : cases) {
			ServerPlayerEntity p = server.createPlayer(world, "Capped");
			// Setting GE1 to 119 makes the single tick below the one that gains a point, so each
			// case tests only the cap rule.
			p.getPersistentData().func_74780_a("GE", c[0]);
			p.getPersistentData().func_74780_a("GE1", 119);
			if (c[1] == 1)
				p.func_195064_c(new EffectInstance(BigSoulPotion.potion, 100, 0));
			tick(p, 1);
			assertEquals(c[2], ge(p));
		}
	}

	@Test
	void eachGodlyEnergyConditionHoldsFromItsAmount() throws Exception {
		// For each n from 1 to 20, the class GECondition<n>Procedure is found by name and its
		// static executeProcedure is invoked with a null receiver. It must answer true at exactly
		// n and false at n - 0.5, so each threshold sits at n with nothing below it passing.
		for (int n = 1; n <= 20; n++) {
			Method condition = Class.forName("net.nortavel.procedures.GECondition" + n + "Procedure").getMethod("executeProcedure", Map.class);
			player.getPersistentData().func_74780_a("GE", n);
			assertEquals(true, condition.invoke(null, Map.of("entity", player)), "GECondition" + n);
			player.getPersistentData().func_74780_a("GE", n - 0.5);
			assertEquals(false, condition.invoke(null, Map.of("entity", player)), "GECondition" + n);
		}
	}
}
