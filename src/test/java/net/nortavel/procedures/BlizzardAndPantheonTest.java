/*
 * Covers two behaviours driven by a player's func_70071_h_. In the nortavel:frigid world the
 * update keeps rain on and gives frost, unless the player wears the full Chill set or carries a
 * Frigid Emblem. ThePantheonItem buffs its carrier, curses a sneaking holder who also has it in
 * the off hand, and withers every other player once the charge in the stack's tag is spent while
 * burning. New players are made with server.createPlayer in the named world, and the shared player
 * serves as the other player who must be affected or left alone.
 */
package net.nortavel.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.nortavel.GameTest;
import net.nortavel.item.ChillArmorItem;
import net.nortavel.item.FrigidEmblemItem;
import net.nortavel.item.ThePantheonItem;
import net.nortavel.potion.FrostPotion;

/** The blizzard and the Pantheon: procedures acting on the player's tick. */
public class BlizzardAndPantheonTest extends GameTest {
	@Test
	void frigidBlizzardKeepsItRainingAndFreezesTheUnprotected() {
		// The blizzard acts only in this world; the same update in the shared world leaves rain
		// off and gives no frost.
		ServerWorld frigid = world("nortavel:frigid");
		ServerPlayerEntity bare = server.createPlayer(frigid, "Bare");
		bare.func_70071_h_();
		assertTrue(frigid.isRaining());
		assertEquals(FrostPotion.potion, bare.getActivePotionEffect(FrostPotion.potion).func_188419_a());

		ServerPlayerEntity chill = server.createPlayer(frigid, "Chill");
		chill.setItemStackToSlot(EquipmentSlotType.HEAD, new ItemStack(ChillArmorItem.helmet));
		chill.setItemStackToSlot(EquipmentSlotType.CHEST, new ItemStack(ChillArmorItem.body));
		chill.setItemStackToSlot(EquipmentSlotType.LEGS, new ItemStack(ChillArmorItem.legs));
		chill.setItemStackToSlot(EquipmentSlotType.FEET, new ItemStack(ChillArmorItem.boots));
		ServerPlayerEntity emblem = server.createPlayer(frigid, "Emblem");
		emblem.field_71071_by.func_70441_a(new ItemStack(FrigidEmblemItem.block));
		// Each protection is checked on its own player, so either one alone is enough.
		for (ServerPlayerEntity safe : new ServerPlayerEntity[]{chill, emblem}) {
			safe.func_70071_h_();
			assertFalse(safe.isPotionActive(FrostPotion.potion));
		}

		// Elsewhere the blizzard does nothing.
		player.func_70071_h_();
		assertFalse(world.isRaining());
		assertFalse(player.isPotionActive(FrostPotion.potion));
	}

	@Test
	void carryingThePantheonBuffsAndSneakingWithItInTheOffHandCursesTheHolder() {
		ServerPlayerEntity holder = server.createPlayer(world, "Holder");
		holder.field_71071_by.func_70441_a(new ItemStack(ThePantheonItem.block));
		holder.field_71071_by.currentItem = 1;
		holder.func_70071_h_();
		assertEquals(255, holder.getActivePotionEffect(Effects.field_188423_x).getAmplifier());
		assertEquals(255, holder.getActivePotionEffect(Effects.field_76443_y).getAmplifier());
		assertEquals(2, holder.getActivePotionEffect(Effects.field_76422_e).getAmplifier());
		// field_76440_q stays absent until both the off-hand Pantheon and sneaking are set for the
		// second update.
		assertFalse(holder.isPotionActive(Effects.field_76440_q));

		holder.setHeldItem(Hand.OFF_HAND, new ItemStack(ThePantheonItem.block));
		holder.setSneaking(true);
		holder.func_70071_h_();
		assertEquals(4, holder.getActivePotionEffect(Effects.field_76440_q).getAmplifier());
		assertEquals(4, holder.getActivePotionEffect(Effects.field_76429_m).getAmplifier());
	}

	@Test
	void aFullyChargedPantheonHeldWhileBurningWithersEveryOtherPlayer() {
		ServerPlayerEntity holder = server.createPlayer(world, "Holder");
		ItemStack pantheon = new ItemStack(ThePantheonItem.block);
		// A charge of 199 does nothing on its own: after one update without fire it is still 199.
		pantheon.func_196082_o().func_74780_a("charge", 199);
		holder.setHeldItem(Hand.MAIN_HAND, pantheon);
		holder.func_70071_h_();
		assertEquals(199, pantheon.func_196082_o().func_74769_h("charge"));

		// The holder is lit before the second update. The charge drops to 0 and the shared player
		// gets field_82731_v at amplifier 9, while the holder is spared.
		holder.func_70015_d(5);
		holder.func_70071_h_();
		assertEquals(0, pantheon.func_196082_o().func_74769_h("charge"));
		assertEquals(9, player.getActivePotionEffect(Effects.field_82731_v).getAmplifier());
		assertFalse(holder.isPotionActive(Effects.field_82731_v));
	}
}
