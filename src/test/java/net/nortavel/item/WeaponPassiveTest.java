/*
 * Checks the passive effects three weapons give the player on a call to func_70071_h_. Each test
 * puts a stack in a chosen inventory slot, sets the selected slot, GE, rain, fire or health as
 * needed, runs the update, and reads the player's effects and the world's rain flag.
 */
package net.nortavel.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.nortavel.GameTest;

class WeaponPassiveTest extends GameTest {
	@Test
	void inquisitionWeakensItsHolderShortOfGeOnlyWhileSelected() {
		// Slot 1 is not selected yet, so the first update shows that carrying the item is not
		// enough; the effect only appears after currentItem points at the slot.
		player.field_71071_by.field_70462_a.set(1, new ItemStack(WeaponStatsTest.item("inquisition")));
		player.getPersistentData().func_74780_a("GE", 8);
		player.func_70071_h_();
		assertFalse(player.isPotionActive(Effects.field_76437_t));
		player.field_71071_by.currentItem = 1;
		player.func_70071_h_();
		assertEquals(255, player.getActivePotionEffect(Effects.field_76437_t).getAmplifier());
		// func_195061_cb runs between the two GE values so the last update is judged on its own:
		// GE 8 draws the effect and GE 9 does not, so the cut lies between them.
		player.func_195061_cb();
		player.getPersistentData().func_74780_a("GE", 9);
		player.func_70071_h_();
		assertFalse(player.isPotionActive(Effects.field_76437_t));
	}

	@Test
	void excaliburStrengthensOnlyInTheMainHand() {
		player.field_71071_by.field_70462_a.set(4, new ItemStack(WeaponStatsTest.item("excalibur")));
		player.func_70071_h_();
		assertFalse(player.isPotionActive(Effects.field_76420_g));
		player.field_71071_by.currentItem = 4;
		player.func_70071_h_();
		assertTrue(player.isPotionActive(Effects.field_76420_g));
	}

	@Test
	void conquerorOfGodsCarriedClearsTheSkyAndSpeedsTheWounded() {
		world.setRaining(true);
		player.func_70015_d(10);
		player.func_70606_j(4);
		// Slot 7 is never selected, so this shows carrying alone is enough. Rain, fire 10 and
		// health 4 are set first so one update can show all three being acted on.
		player.field_71071_by.field_70462_a.set(7, new ItemStack(ConquerorOfGodsItem.block));
		player.func_70071_h_();
		assertFalse(world.isRaining());
		assertEquals(0, player.getFireTicks());
		assertEquals(7, player.getActivePotionEffect(Effects.field_76424_c).getAmplifier());
		assertEquals(3, player.getActivePotionEffect(Effects.field_76420_g).getAmplifier());
	}
}
