/*
 * Drives three mod effects through world ticks rather than calling them directly. Each test spawns
 * Ice Golems or uses the shared player, applies an effect at amplifier 0 for a given number of
 * ticks, then runs world.tick. It reads back health, fire, the motion multiplier and the GE and
 * GE2 numbers kept in persistent data. The helpers keep set-up short, and golem adds the mob to
 * the world so that world ticks reach it.
 */
package net.nortavel.potion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.nortavel.GameTest;
import net.nortavel.entity.IceGolemEntity;
import net.nortavel.item.AbsorbedArmorItem;
import net.nortavel.item.AstralArmorItem;
import net.nortavel.item.EclipseArmorItem;
import net.nortavel.item.FrigidEmblemItem;
import net.nortavel.item.GodSlayerArmorItem;
import net.nortavel.item.LordArmorItem;
import net.nortavel.item.LunarCrusaderArmorItem;

// The effects act through the host: the effect sits on a living entity and the world ticks it.
class PotionTickTest extends GameTest {
	// An Ice Golem: a plain mob with 80 health and 8 natural armor.
	private LivingEntity golem() {
		// The golem is placed at height 64 and added with func_217376_c; the tests rely on
		// world.tick updating it, which it does only once it is in the world.
		LivingEntity golem = (LivingEntity) IceGolemEntity.entity.create(world);
		golem.func_70012_b(0, 64, 0, 0, 0);
		world.func_217376_c(golem);
		return golem;
	}

	private static void afflict(LivingEntity entity, Effect effect, int ticks) {
		entity.func_195064_c(new EffectInstance(effect, ticks, 0));
	}

	private static double ge(LivingEntity entity) {
		// GE is kept as a double in the entity's persistent data; the tests write it with
		// func_74780_a and read it back here.
		return entity.getPersistentData().func_74769_h("GE");
	}

	private void tick(int times) {
		for (int i = 0; i < times; i++)
			world.tick();
	}

	private static void wear(LivingEntity entity, Item helmet, Item body, Item legs, Item boots) {
		entity.setItemStackToSlot(EquipmentSlotType.HEAD, new ItemStack(helmet));
		entity.setItemStackToSlot(EquipmentSlotType.CHEST, new ItemStack(body));
		entity.setItemStackToSlot(EquipmentSlotType.LEGS, new ItemStack(legs));
		entity.setItemStackToSlot(EquipmentSlotType.FEET, new ItemStack(boots));
	}

	@Test
	void frostSlowsPutsOutAndHurtsEachTickUntilItEnds() {
		LivingEntity golem = golem();
		// The armor of 8 sits below the 10 that spares an entity from frost, so this golem takes
		// the damage.
		assertEquals(8, golem.func_70658_aO());
		golem.func_70015_d(5);
		afflict(golem, FrostPotion.potion, 3);
		// Fire 5 is lit first so the tick can show it put out. With duration 3, the first tick
		// drops health from 80 to 79 and four more bring it to 77, so three points in all, and the
		// effect is gone.
		tick(1);
		assertEquals(79, golem.func_110143_aJ());
		assertSame(DamageSource.field_205132_u, golem.getLastDamageSource());
		assertFalse(golem.func_70027_ad());
		Vector3d slow = golem.getMotionMultiplier();
		// x is exactly 0.25, while 0.05 on y needs a tolerance because it isn't exact as a double.
		assertEquals(0.25, slow.func_82615_a());
		assertEquals(0.05, slow.func_82617_b(), 1e-6);
		tick(4);
		assertEquals(77, golem.func_110143_aJ());
		assertFalse(golem.isPotionActive(FrostPotion.potion));
	}

	@Test
	void frostSparesTenArmorAndTheEmblemAndSlowsNoFallingEntity() {
		// One Astral helmet on top of the golem's 8 is expected to reach 10 armor, so this golem
		// keeps all 80 health and keeps burning.
		LivingEntity armored = golem();
		armored.setItemStackToSlot(EquipmentSlotType.HEAD, new ItemStack(AstralArmorItem.helmet));
		armored.func_70015_d(5);
		afflict(armored, FrostPotion.potion, 5);
		LivingEntity falling = golem();
		// Downward motion makes this golem count as falling: it still loses 1 health but gets no
		// motion multiplier.
		falling.func_213293_j(0, -0.5, 0);
		afflict(falling, FrostPotion.potion, 5);
		// The emblem only has to be somewhere in the inventory for the player's 20 health to stay
		// whole.
		player.field_71071_by.func_70441_a(new ItemStack(FrigidEmblemItem.block));
		afflict(player, FrostPotion.potion, 5);
		tick(1);
		assertEquals(80, armored.func_110143_aJ());
		assertTrue(armored.func_70027_ad());
		assertEquals(20, player.func_110143_aJ());
		assertEquals(79, falling.func_110143_aJ());
		assertNull(falling.getMotionMultiplier());
	}

	@Test
	void holyFireBurnsHurtsAndEmptiesGodlyEnergy() {
		player.getPersistentData().func_74780_a("GE", 7);
		// With duration 1, a single tick does everything and the effect is gone afterwards: health
		// drops from 20 to 6, GE from 7 to 0, and fire is set above 190 ticks.
		afflict(player, HolyFirePotion.potion, 1);
		tick(1);
		assertEquals(6, player.func_110143_aJ());
		assertTrue(player.getFireTicks() > 190);
		assertEquals(0, ge(player));
		assertFalse(player.isPotionActive(HolyFirePotion.potion));
	}

	@Test
	void holyFireSparesOnlyAWholeCrusaderOutfit() {
		// Pieces of different crusader sets still count: each slot is checked against the tag.
		wear(player, AbsorbedArmorItem.helmet, EclipseArmorItem.body, LordArmorItem.legs, LunarCrusaderArmorItem.boots);
		// GE is set so the spared case can show it stays at 7. Swapping the boots for a God Slayer
		// piece breaks the outfit, and the second tick, still inside the 2-tick duration, does the
		// full damage.
		player.getPersistentData().func_74780_a("GE", 7);
		afflict(player, HolyFirePotion.potion, 2);
		tick(1);
		assertEquals(20, player.func_110143_aJ());
		assertEquals(7, ge(player));
		assertFalse(player.func_70027_ad());
		player.setItemStackToSlot(EquipmentSlotType.FEET, new ItemStack(GodSlayerArmorItem.boots));
		tick(1);
		assertEquals(6, player.func_110143_aJ());
		assertEquals(0, ge(player));
	}

	@Test
	void bealexCurseDrainsGodlyEnergyUntilItEnds() {
		LivingEntity golem = golem();
		golem.getPersistentData().func_74780_a("GE", 5);
		// GE 5 with duration 3 ends at 2 after five ticks: one point per active tick and nothing
		// once the effect ends.
		afflict(golem, BealexCursePotion.potion, 3);
		tick(5);
		assertEquals(2, ge(golem));
		assertFalse(golem.isPotionActive(BealexCursePotion.potion));
	}

	@Test
	void bealexCurseWaitsForItsCountdownAndClampsNegativeEnergy() {
		LivingEntity waiting = golem();
		waiting.getPersistentData().func_74780_a("GE", 5);
		// With GE2 at 2, three active ticks take only 2 from GE, against 3 when GE2 is absent.
		waiting.getPersistentData().func_74780_a("GE2", 2);
		afflict(waiting, BealexCursePotion.potion, 3);
		LivingEntity restarted = golem();
		restarted.getPersistentData().func_74780_a("GE", 5);
		// A GE2 of -1 leaves GE at 5 and GE2 at 118 after three ticks.
		restarted.getPersistentData().func_74780_a("GE2", -1);
		afflict(restarted, BealexCursePotion.potion, 3);
		LivingEntity negative = golem();
		// A negative GE is set to 0 rather than driven further down.
		negative.getPersistentData().func_74780_a("GE", -3);
		afflict(negative, BealexCursePotion.potion, 1);
		tick(3);
		assertEquals(3, ge(waiting));
		assertEquals(5, ge(restarted));
		assertEquals(118, restarted.getPersistentData().func_74769_h("GE2"));
		assertEquals(0, ge(negative));
	}
}
