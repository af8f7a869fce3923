/*
 * Checks masochism mode, which is switched on by the masochism_mode field of the player's
 * capability variables. On a tick the mode forces the world's difficulty, applies effects, takes
 * from the held stacks and from some armour, and kills a player in lava or one with
 * masochism_death set. Mercy from the Scroll of Masochism, or the flag set on field_71075_bZ,
 * spares the player. Each test builds its player through masochist, ticks it once with
 * func_70071_h_ and inspects the result.
 */
package net.nortavel.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.nortavel.GameTest;
import net.nortavel.WayThroughDimensionsModVariables;
import net.nortavel.item.LivingsteelArmorItem;
import net.nortavel.item.SorrowArmorItem;
import net.nortavel.potion.MercyPotion;

/** Masochism mode acts on the player's tick; the Scroll of Masochism buys Mercy. */
public class MasochismModeTest extends GameTest {
	/**
	 * Looks up the capability variables; orElse(null) makes a player without the capability give
	 * null, and the field writes below would then throw a NullPointerException.
	 */
	private WayThroughDimensionsModVariables.PlayerVariables vars(ServerPlayerEntity p) {
		return p.getCapability(WayThroughDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Coordinates 0.5, 64, 0.5 lie in block 0, 64, 0, the block the lava test fills. The
	 * three-item main-hand stack and the off-hand item are what the mode takes from.
	 */
	private ServerPlayerEntity masochist() {
		ServerPlayerEntity p = server.createPlayer(world, "Masochist");
		p.func_70634_a(0.5, 64, 0.5);
		vars(p).masochism_mode = 1;
		p.setHeldItem(Hand.MAIN_HAND, new ItemStack(Items.field_151153_ao, 3));
		p.setHeldItem(Hand.OFF_HAND, new ItemStack(Items.field_190929_cY));
		return p;
	}

	@Test
	void masochismModeForcesHardBlindsAtNightAndTakesApplesAndTotems() {
		ServerPlayerEntity p = masochist();
		// Night is set before the tick because the test expects the night-time effects.
		world.setDaytime(false);
		p.func_70071_h_();
		assertEquals(Difficulty.HARD, world.func_175659_aa());
		// Both effects must be at amplifier 255. The main-hand stack must fall from 3 to 2 and the
		// off hand must end empty.
		assertEquals(255, p.getActivePotionEffect(Effects.field_189112_A).getAmplifier());
		assertEquals(255, p.getActivePotionEffect(Effects.field_76440_q).getAmplifier());
		assertEquals(2, p.func_184614_ca().func_190916_E());
		assertTrue(p.func_184592_cb().func_190926_b());

		// A player without masochism mode is left alone.
		ServerPlayerEntity plain = server.createPlayer(world, "Plain");
		// The control player never gets masochism_mode and is given no effect, so an empty effect
		// list shows the tick added none and the stack of 3 is untouched.
		plain.setHeldItem(Hand.MAIN_HAND, new ItemStack(Items.field_151153_ao, 3));
		plain.func_70071_h_();
		assertEquals(3, plain.func_184614_ca().func_190916_E());
		assertTrue(plain.func_70651_bq().isEmpty());
	}

	@Test
	void onlyArmorOutsideTheMasochismTagIsTakenOff() {
		ServerPlayerEntity p = masochist();
		// After one tick the helmet must stay and the boots must be gone, so only the boots' item
		// counts as outside the masochism tag.
		p.setItemStackToSlot(EquipmentSlotType.HEAD, new ItemStack(SorrowArmorItem.helmet));
		p.setItemStackToSlot(EquipmentSlotType.FEET, new ItemStack(LivingsteelArmorItem.boots));
		p.func_70071_h_();
		assertEquals(SorrowArmorItem.helmet, p.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		assertTrue(p.func_184582_a(EquipmentSlotType.FEET).func_190926_b());
	}

	@Test
	void mercyBoughtWithTheScrollOrCreativeModeSparesThePlayer() {
		ServerPlayerEntity p = masochist();
		// With 11 GE the scroll gives no Mercy. With 12 it gives Mercy for 2400 ticks, leaves the
		// func_110143_aJ reading at 10 and GE at 0.
		p.getPersistentData().func_74780_a("GE", 11);
		ScrollOfMasochismRightClickedInAirProcedure.executeProcedure(Map.of("entity", p));
		assertFalse(p.isPotionActive(MercyPotion.potion));
		p.getPersistentData().func_74780_a("GE", 12);
		ScrollOfMasochismRightClickedInAirProcedure.executeProcedure(Map.of("entity", p));
		assertEquals(2400, p.getActivePotionEffect(MercyPotion.potion).getDuration());
		assertEquals(10, p.func_110143_aJ());
		assertEquals(0, p.getPersistentData().func_74769_h("GE"));

		ServerPlayerEntity creative = masochist();
		// The second player is spared by the flag on field_71075_bZ rather than by Mercy. On the
		// tick below, neither spared player loses an item or gains the effect.
		creative.field_71075_bZ.field_75098_d = true;
		for (ServerPlayerEntity spared : new ServerPlayerEntity[]{p, creative}) {
			spared.func_70071_h_();
			assertEquals(3, spared.func_184614_ca().func_190916_E());
			assertFalse(spared.isPotionActive(Effects.field_189112_A));
		}
		// After the spared ticks the difficulty reads NORMAL, so a spared player's tick does not
		// force HARD.
		assertEquals(Difficulty.NORMAL, world.func_175659_aa());
	}

	@Test
	void lavaAtTheFeetOrAMasochismDeathKills() {
		ServerPlayerEntity inLava = masochist();
		// Lava goes into block 0, 64, 0, which masochist placed the player in.
		world.func_180501_a(new BlockPos(0, 64, 0), Blocks.field_150353_l.func_176223_P(), 3);
		inLava.func_70071_h_();
		assertFalse(inLava.isAlive());

		// The same check at negative coordinates: -5.5 lies in block -6, so the lava at -6, 64, -6
		// is again the player's own block. This also checks that the position is floored rather
		// than truncated toward zero, which would give -5.
		ServerPlayerEntity belowZero = masochist();
		belowZero.func_70634_a(-5.5, 64, -5.5);
		world.func_180501_a(new BlockPos(-6, 64, -6), Blocks.field_150353_l.func_176223_P(), 3);
		belowZero.func_70071_h_();
		assertFalse(belowZero.isAlive());

		ServerPlayerEntity doomed = masochist();
		doomed.func_70634_a(10, 64, 10);
		// With masochism_death set and nothing placed near 10, 64, 10, the tick alone must kill
		// the player.
		vars(doomed).masochism_death = 1;
		doomed.func_70071_h_();
		assertFalse(doomed.isAlive());
	}
}
