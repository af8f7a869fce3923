/*
 * Drives eating through the shared player's useItemFor with a tick count. Each test then reads the
 * food stats and the held stack size to tell whether a piece was eaten, and so covers both the
 * hunger condition and the required use time.
 */
package net.nortavel.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.nortavel.GameTest;

class FoodTest extends GameTest {
	@Test
	void camelMeatFeedsByItsValuesOnlyWhenHungry() {
		FoodStats food = player.func_71024_bL();
		player.setHeldItem(Hand.MAIN_HAND, new ItemStack(CamelMeatItem.block, 2));
		player.useItemFor(Hand.MAIN_HAND, 32);
		assertEquals(2, player.func_184614_ca().func_190916_E(), "not always edible: a full player cannot eat it");
		// Lowering the level to 10 makes the meat edible; one piece raises it by 3 to 13 and
		// leaves one of the two.
		food.setFoodLevel(10);
		player.useItemFor(Hand.MAIN_HAND, 32);
		assertEquals(13, food.getFoodLevel());
		assertEquals(13f, food.getSaturationLevel());
		assertEquals(1, player.func_184614_ca().func_190916_E());
	}

	@Test
	void celestialBeethrootIsEatenFullIn16TicksAndRunsItsProcedure() {
		FoodStats food = player.func_71024_bL();
		// At level 1 any food is edible, so the 15-tick use tests only the time threshold.
		food.setFoodLevel(1);
		player.setHeldItem(Hand.MAIN_HAND, new ItemStack(CelestialBeethrootItem.block, 2));
		player.useItemFor(Hand.MAIN_HAND, 15);
		assertEquals(2, player.func_184614_ca().func_190916_E(), "released before 16 ticks: not eaten");
		assertFalse(player.isPotionActive(Effects.field_76428_l));
		player.useItemFor(Hand.MAIN_HAND, 16);
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertEquals(20, food.getFoodLevel());
		assertEquals(20f, food.getSaturationLevel());
		assertTrue(player.isPotionActive(Effects.field_76428_l), "CelestialBeethrootFoodEaten ran");
		// The food level is now 20, so eating the last piece proves the beetroot is edible when
		// full.
		player.useItemFor(Hand.MAIN_HAND, 16);
		assertTrue(player.func_184614_ca().func_190926_b(), "always edible: eaten again when full");
	}
}
