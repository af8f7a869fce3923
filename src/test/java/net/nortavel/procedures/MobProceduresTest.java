/*
 * Calls mob and boss procedures directly with the dependency maps their entities would pass. A
 * Reld Golem spawned by mob stands in as the acting entity in every case. The despawn tests call a
 * tick procedure a counted number of times. The boss tests check what is done to the shared player
 * or to the mob, and the spawning test toggles the lizekh_killed map variable.
 */
package net.nortavel.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.nortavel.GameTest;
import net.nortavel.WayThroughDimensionsModVariables;
import net.nortavel.entity.ReldGolemEntity;

/** The mob and boss procedures, called as their entities would call them. */
public class MobProceduresTest extends GameTest {
	/**
	 * Creates the entity, sets it to 5, 64, 5 and adds it to the world, so every procedure acts on
	 * an entity that is present in the world.
	 */
	private LivingEntity mob() {
		LivingEntity mob = (LivingEntity) ReldGolemEntity.entity.create(world);
		mob.func_70634_a(5, 64, 5);
		world.func_217376_c(mob);
		return mob;
	}

	@Test
	void despawnTimersRemoveOrKillTheMobOnTheirLastTick() {
		LivingEntity machiner = mob();
		// 99 calls leave the Machiner present and the 100th removes it, so its timer ends on the
		// 100th call.
		for (int t = 0; t < 99; t++)
			MachinerOnEntityTickUpdateProcedure.executeProcedure(Map.of("entity", machiner));
		assertFalse(machiner.removed);
		MachinerOnEntityTickUpdateProcedure.executeProcedure(Map.of("entity", machiner));
		assertTrue(machiner.removed);

		// Lunarius dries out on its 120th tick; the next tick starts the count again.
		LivingEntity lunarius = mob();
		for (int t = 0; t < 119; t++)
			LunariusOnEntityTickUpdateProcedure.executeProcedure(Map.of("entity", lunarius));
		// After 119 calls the two health readings still match, so nothing happened to it before
		// the last call.
		assertEquals(lunarius.func_110138_aP(), lunarius.func_110143_aJ());
		LunariusOnEntityTickUpdateProcedure.executeProcedure(Map.of("entity", lunarius));
		// The 120th call kills it with DamageSource.field_205132_u. One more call must leave
		// despawn at 0.
		assertSame(DamageSource.field_205132_u, lunarius.getLastDamageSource());
		assertFalse(lunarius.isAlive());
		LunariusOnEntityTickUpdateProcedure.executeProcedure(Map.of("entity", lunarius));
		assertEquals(0, lunarius.getPersistentData().func_74769_h("despawn"));
	}

	@Test
	void touchingOrHurtingBossesStrikesBack() {
		// A collision leaves the player's func_110143_aJ at 10, with DamageSource.field_76380_i
		// recorded as the cause.
		ShadeOfPainPlayerCollidesWithThisEntityProcedure.executeProcedure(Map.of("sourceentity", player));
		assertEquals(10, player.func_110143_aJ());
		assertSame(DamageSource.field_76380_i, player.getLastDamageSource());

		// Hurting a Descended costs the attacker 1 GE, or 25 wither damage without it.
		LivingEntity descended = mob();
		// The reading is reset to 20 and GE to 1. The first hurt then spends the point and leaves
		// 20. The second finds GE at 0 and must kill through field_82727_n.
		player.func_70606_j(20);
		player.getPersistentData().func_74780_a("GE", 1);
		DescendedEntityIsHurtProcedure.executeProcedure(Map.of("entity", descended, "sourceentity", player));
		assertEquals(0, player.getPersistentData().func_74769_h("GE"));
		assertEquals(20, player.func_110143_aJ());
		DescendedEntityIsHurtProcedure.executeProcedure(Map.of("entity", descended, "sourceentity", player));
		assertSame(DamageSource.field_82727_n, player.getLastDamageSource());
		assertFalse(player.isAlive());

		// The Mimic King jumps onto its attacker.
		LivingEntity mimic = mob();
		// The attacker is moved to -3, 70, 12 so the Mimic King's coordinates afterwards can be
		// compared with it exactly.
		player.func_70634_a(-3, 70, 12);
		MimicKingEntityIsHurtProcedure.executeProcedure(Map.of("entity", mimic, "sourceentity", player));
		assertEquals(-3, mimic.func_226277_ct_());
		assertEquals(70, mimic.func_226278_cu_());
		assertEquals(12, mimic.func_226281_cx_());
	}

	@Test
	void lizekhCultistsSpawnOnlyOnceLizekhIsKilled() {
		// Spawning is refused in world before lizekh_killed is 1. The allowed case is asked with
		// the nortavel:reld world after the flag is set on world's map variables.
		assertFalse(LizekhCultistNaturalEntitySpawningConditionProcedure.executeProcedure(Map.of("world", world)));
		WayThroughDimensionsModVariables.MapVariables.get(world).lizekh_killed = 1;
		assertTrue(LizekhCultistNaturalEntitySpawningConditionProcedure.executeProcedure(Map.of("world", world("nortavel:reld"))));
	}
}
