/*
 * Exercises the mod's arrow-shooting items. It covers Hypothermia's release volley, its ice and
 * durability cost in survival and creative, hits on spawned mobs, the static shoot method of every
 * projectile item, and the on-hit procedures measured on a True Cultist. Helpers arm the shared
 * player, spawn mobs on the z axis ahead of it and tick the world until shots are gone. all()
 * returns every matching entity still in the world, so a count includes shots left by earlier
 * steps of the same test.
 */
package net.nortavel.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.nortavel.GameTest;
import net.nortavel.entity.ReldGolemEntity;
import net.nortavel.entity.TrueCultistEntity;
import net.nortavel.potion.FrostPotion;
import net.nortavel.potion.GodlyExhaustionPotion;
import net.nortavel.potion.HolyFirePotion;

class RangedWeaponTest extends GameTest {
	/**
	 * Kept from arm() so the assertions read the very stacks the item changed.
	 */
	private ItemStack hypothermia, ice;

	// The player (at the origin, looking along +z) holds Hypothermia and carries the given Enchanted Ice in slot 5.
	private void arm(boolean creative, int iceCount) {
		player.field_71075_bZ.field_75098_d = creative;
		hypothermia = new ItemStack(HypothermiaItem.block);
		player.setHeldItem(Hand.MAIN_HAND, hypothermia);
		// With iceCount 0 the slot gets the empty stack, so a survival release finds no Enchanted
		// Ice.
		ice = iceCount > 0 ? new ItemStack(EnchantedIceItem.block, iceCount) : ItemStack.field_190927_a;
		player.field_71071_by.field_70462_a.set(5, ice);
	}

	private <T> List<T> all(Class<T> type) {
		// A snapshot of the entities matching type at call time; toList returns an unmodifiable
		// list.
		return world.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	private LivingEntity spawn(EntityType<?> type, double z) {
		LivingEntity mob = (LivingEntity) type.create(world);
		// Places the mob at (0, 0, z), on the line the player faces.
		mob.func_70634_a(0, 0, z);
		world.func_217376_c(mob);
		return mob;
	}

	private void tickWhileAny(Class<?> type) {
		// Gives up after 40 ticks even if shots remain, so a stuck projectile fails a later
		// assertion instead of hanging the test.
		for (int i = 0; i < 40 && !all(type).isEmpty(); i++)
			world.tick();
	}

	private static double speed(AbstractArrowEntity shot) {
		Vector3d m = shot.func_213322_ci();
		return Math.sqrt(m.field_72450_a * m.field_72450_a + m.field_72448_b * m.field_72448_b + m.field_72449_c * m.field_72449_c);
	}

	@Test
	void releasingHypothermiaFiresItsVolleyForOneIceAndOneDurability() {
		arm(false, 5);
		player.useItemFor(Hand.MAIN_HAND, 20);
		List<HypothermiaItem.ArrowCustomEntity> shots = all(HypothermiaItem.ArrowCustomEntity.class);
		// its own shot (power 4, damage 2), then the used procedure's three (power 3/2/1, damage 3)
		assertEquals(List.of(2.0, 3.0, 3.0, 3.0), shots.stream().map(AbstractArrowEntity::getDamage).toList());
		// Speed is twice the power: powers 4, 3, 2 and 1 give 8, 6, 4 and 2, and rounding absorbs
		// small deviations.
		assertEquals(List.of(8L, 6L, 4L, 2L), shots.stream().map(s -> Math.round(speed(s))).toList());
		// One release costs one ice (5 to 4) and one point of damage on Hypothermia.
		assertEquals(4, ice.func_190916_E());
		assertEquals(1, hypothermia.func_77952_i());
	}

	@Test
	void creativeSpendsNothingAndSurvivalWithoutIceFiresNothing() {
		arm(true, 5);
		player.useItemFor(Hand.MAIN_HAND, 20);
		List<HypothermiaItem.ArrowCustomEntity> shots = all(HypothermiaItem.ArrowCustomEntity.class);
		assertEquals(4, shots.size());
		// In creative the shots are CREATIVE_ONLY, and neither ice nor durability is spent.
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, shots.get(0).field_70251_a);
		assertEquals(5, ice.func_190916_E());
		assertEquals(0, hypothermia.func_77952_i());

		// all() still sees the four creative shots, so a count of 4 means this ice-less survival
		// release added none.
		arm(false, 0);
		player.useItemFor(Hand.MAIN_HAND, 20);
		assertEquals(4, all(HypothermiaItem.ArrowCustomEntity.class).size());
		assertEquals(0, hypothermia.func_77952_i());
	}

	@Test
	void aShotHurtsTheMobItReachesAndOneInTheGroundGoesAway() {
		LivingEntity golem = spawn(ReldGolemEntity.entity, 6);
		arm(false, 1);
		player.useItemFor(Hand.MAIN_HAND, 20);
		tickWhileAny(HypothermiaItem.ArrowCustomEntity.class);
		// func_110143_aJ below func_110138_aP shows the golem was hit, and Frost comes from that
		// hit.
		assertTrue(golem.func_110143_aJ() < golem.func_110138_aP());
		assertTrue(golem.isPotionActive(FrostPotion.potion));

		// The golem is removed so the second volley can only reach the block.
		golem.func_70106_y();
		// A block placed where the golem stood, for the creative shots to stick in.
		world.func_180501_a(new BlockPos(0, 1, 6), Blocks.field_150346_d.func_176223_P(), 3);
		arm(true, 0); // creative shots may lie in the ground: only the projectile's own tick removes them
		player.useItemFor(Hand.MAIN_HAND, 20);
		// Ten ticks must be enough for shots in the ground to remove themselves.
		for (int i = 0; i < 10; i++)
			world.tick();
		assertTrue(all(HypothermiaItem.ArrowCustomEntity.class).isEmpty());
	}

	@Test
	void everyProjectileItemShootsWithThePowerDamageAndKnockbackGiven() throws Exception {
		for (Class<?> item : List.of(AlternativeRageOfTwinsProjectileItem.class, BlazingGloryItem.class, BlessedSaberProjectileItem.class,
				BrimflameItem.class, ConquerorOfGodsProjectileItem.class, CrysalisItem.class, DephtsAndWavesItem.class, LifeSuckerItem.class,
				PalePhantasmItem.class, SaberProjectileItem.class, SandAssasinItem.class, ScrollOfInquisitionItem.class, ShadowflameItem.class,
				ShroomshooterItem.class, SpeedOfMindItem.class, SupremeReaperClawItem.class, SwordProjectileItem.class, VoidshotItem.class,
				DimensionsItem.class, HypothermiaItem.class, DancersProjectileItem.class)) {
			String name = item.getSimpleName();
			Method shoot = item.getMethod("shoot", World.class, LivingEntity.class, Random.class, float.class, double.class, int.class);
			// Calls the static shoot(world, shooter, random, power, damage, knockback) by
			// reflection. Power 1.5 must give speed 3 within 1e-6, with damage exactly 7 and
			// knockback 3, and the shot must already be in the world.
			AbstractArrowEntity shot = (AbstractArrowEntity) shoot.invoke(null, world, player, new Random(), 1.5f, 7.0, 3);
			assertTrue(world.getEntities().contains(shot), name);
			assertNotNull(shot.getType(), name);
			// Each item class must expose a static arrow field that holds the very entity type of
			// its shot.
			assertSame(item.getField("arrow").get(null), shot.getType(), name);
			assertSame(player, shot.func_234616_v_(), name);
			assertEquals(3.0, speed(shot), 1e-6, name);
			assertEquals(7.0, shot.getDamage(), name);
			assertEquals(3, shot.getKnockbackStrength(), name);
			assertTrue(shot.isSilent() && !shot.getIsCritical(), name);
		}
	}

	// Fires the item's projectile (speed 1, damage 1: one point from the arrow itself) at a fresh True Cultist (50 health, armor 4).
	private LivingEntity hitCultist(Class<?> item) throws Exception {
		LivingEntity cultist = spawn(TrueCultistEntity.entity, 3);
		// Power 0.5 gives speed 1; with damage 1.0 and knockback 0, the arrow itself deals the one
		// point.
		item.getMethod("shoot", World.class, LivingEntity.class, Random.class, float.class, double.class, int.class).invoke(null, world, player,
				new Random(), 0.5f, 1.0, 0);
		tickWhileAny(AbstractArrowEntity.class);
		// Removes the cultist so the next call hits a fresh one at full health; the returned
		// entity still reports its health.
		cultist.func_70106_y();
		return cultist;
	}

	@Test
	void conquerorDimensionsAndVoidshotHitsRunTheirProcedures() throws Exception {
		LivingEntity struck = hitCultist(ConquerorOfGodsProjectileItem.class);
		// 50, less the arrow's 1, less 25 from the hit, leaves 24.
		assertEquals(50 - 1 - 25, struck.func_110143_aJ());
		assertTrue(struck.isPotionActive(HolyFirePotion.potion) && struck.isPotionActive(GodlyExhaustionPotion.potion));

		// Dimensions: armor x2 to the target, and minus its armor to the shooter
		struck = hitCultist(DimensionsItem.class);
		// With armor 4 that is 8, so 50 − 1 − 8 = 41; the shooter's last damage source must be
		// field_76380_i.
		assertEquals(50 - 1 - 8, struck.func_110143_aJ());
		assertSame(DamageSource.field_76380_i, player.getLastDamageSource());

		struck = hitCultist(VoidshotItem.class);
		// Voidshot takes 4 more: 50 − 1 − 4 = 45.
		assertEquals(50 - 1 - 4, struck.func_110143_aJ());
	}

	@Test
	void releasingTheScrollOfInquisitionShootsAndCostsOneGE() {
		ItemStack scroll = new ItemStack(ScrollOfInquisitionItem.block);
		player.setHeldItem(Hand.MAIN_HAND, scroll);
		// GE lives in the player's persistent data; one release takes it from 3 to 2, fires one
		// shot and adds one point of damage.
		player.getPersistentData().func_74780_a("GE", 3);
		player.useItemFor(Hand.MAIN_HAND, 10);
		assertEquals(1, all(ScrollOfInquisitionItem.ArrowCustomEntity.class).size());
		assertEquals(2, player.getPersistentData().func_74769_h("GE"));
		assertEquals(1, scroll.func_77952_i());
	}
}
