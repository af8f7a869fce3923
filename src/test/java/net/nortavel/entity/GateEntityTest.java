/*
 * Spawns GateEntity.CustomEntity instances through gate and checks their registration and
 * attributes. It also checks which damage sources they refuse and how long they live, counted in
 * world.tick() calls. The last test checks that a gate sends sabers at a TrueCultistEntity while
 * leaving a player near it unharmed. The from helper supplies a damage source with a chosen
 * immediate entity, for the potion case.
 */
package net.nortavel.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.nortavel.GameTest;
import net.nortavel.item.SaberProjectileItem;

class GateEntityTest extends GameTest {
	private GateEntity.CustomEntity gate(double x, double y, double z) {
		// Each gate is created from the registered type, positioned, and added to the world, so it
		// takes part in world.tick().
		GateEntity.CustomEntity gate = (GateEntity.CustomEntity) GateEntity.entity.create(world);
		gate.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(gate);
		return gate;
	}

	// A source whose immediate entity is the given one, as a thrown potion's is.
	private static DamageSource from(Entity immediate) {
		// The type name stays "indirectMagic" throughout; only the immediate entity varies.
		return new DamageSource("indirectMagic") {
			@Override
			public Entity func_76364_f() {
				return immediate;
			}
		};
	}

	@Test
	void aSpawnedGateIsRegisteredWithItsAttributesFloatsAndNeverDespawns() {
		assertSame(GateEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("nortavel:gate")));
		assertEquals(EntityClassification.MONSTER, GateEntity.entity.getClassification());
		assertTrue(GateEntity.entity.isImmuneToFire());
		GateEntity.CustomEntity gate = gate(100, 70, 100);
		// One tick passes before the attribute reads.
		world.tick();
		assertEquals(10, gate.func_110138_aP());
		assertEquals(3, gate.getAttributeValue(Attributes.field_233823_f_));
		assertEquals(0.3, gate.getAttributeValue(Attributes.field_233821_d_));
		assertEquals(0.3, gate.getAttributeValue(Attributes.field_233822_e_));
		assertEquals(0, gate.func_70658_aO());
		// hasNoGravity is still true after func_189654_d(false).
		gate.func_189654_d(false);
		assertTrue(gate.hasNoGravity());
		assertTrue(gate.isPersistent());
		assertFalse(gate.func_213397_c(1000));
		assertFalse(gate.func_70067_L());
	}

	@Test
	void aGateIgnoresArrowsPlayersPotionsFallsCactiDrowningAndLightningButTakesOtherDamage() {
		GateEntity.CustomEntity gate = gate(100, 70, 100);
		for (DamageSource ignored : List.of(DamageSource.func_76353_a(new ArrowEntity(world, player), player), DamageSource.func_76365_a(player),
				from(new PotionEntity(null, world)), DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e,
				DamageSource.field_180137_b))
			assertFalse(gate.func_70097_a(ignored, 4), ignored.toString());
		assertEquals(10, gate.func_110143_aJ());
		assertTrue(gate.func_70097_a(DamageSource.field_76376_m, 4));
		assertEquals(6, gate.func_110143_aJ());
	}

	@Test
	void aGateGoesAwayOnItsTwoHundredthTick() {
		GateEntity.CustomEntity gate = gate(100, 70, 100);
		// After 199 ticks the gate is still in the world, and the 200th tick removes it.
		for (int i = 0; i < 199; i++)
			world.tick();
		assertTrue(world.getEntities().contains(gate));
		world.tick();
		assertFalse(world.getEntities().contains(gate));
	}

	@Test
	void aGateSparesASurvivalPlayerBesideItAndShootsSabersAtANearerMob() {
		GateEntity.CustomEntity gate = gate(0, 5, 0);
		// The player stands 3 blocks toward -z at the gate's height, and after 60 ticks has lost
		// no health.
		player.func_70634_a(0, 5, -3);
		for (int i = 0; i < 60; i++)
			world.tick();
		assertEquals(player.func_110138_aP(), player.func_110143_aJ());
		LivingEntity cultist = (LivingEntity) TrueCultistEntity.entity.create(world);
		// The cultist at +2 z is nearer than the player, and 139 more ticks make 199 in all, one
		// short of the gate's removal, so the gate is still present when the hit is checked.
		cultist.func_70634_a(0, 5, 2);
		world.func_217376_c(cultist);
		for (int i = 60; i < 199; i++)
			world.tick();
		assertTrue(world.getEntities().contains(gate));
		// The cultist's last hit must have come directly from a
		// SaberProjectileItem.ArrowCustomEntity, while the player is still at full health.
		assertInstanceOf(SaberProjectileItem.ArrowCustomEntity.class, cultist.getLastDamageSource().func_76364_f());
		assertEquals(player.func_110138_aP(), player.func_110143_aJ());
	}
}
