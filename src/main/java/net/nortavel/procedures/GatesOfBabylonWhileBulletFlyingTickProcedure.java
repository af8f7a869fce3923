/*
 * Runs one tick of behaviour for an entity at a given position, using two counters stored in that
 * entity's persistent data. Counter "a" wraps every 11 calls, and at its peak a
 * GateEntity.CustomEntity is spawned at x, y, z in a server world. Counter "tagName" wraps every 6
 * calls, and at its peak one of four projectile items is fired with the entity itself as shooter.
 * Every call also emits two particle bursts at the position.
 */
package net.nortavel.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.entity.GateEntity;
import net.nortavel.item.BlessedSaberProjectileItem;
import net.nortavel.item.ConquerorOfGodsProjectileItem;
import net.nortavel.item.SaberProjectileItem;
import net.nortavel.item.SwordProjectileItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class GatesOfBabylonWhileBulletFlyingTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public GatesOfBabylonWhileBulletFlyingTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1951);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure GatesOfBabylonWhileBulletFlyingTick!");
			return;
		}
		// All five dependencies are checked before anything is read, so a call with any of them
		// missing or null leaves the entity's data unchanged.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency x for procedure GatesOfBabylonWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency y for procedure GatesOfBabylonWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency z for procedure GatesOfBabylonWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure GatesOfBabylonWhileBulletFlyingTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double, and the Integer case is unboxed and
		// widened. Any other box, such as Float, fails the cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Trace: from 0, "a" rises by one per call to 10, and the spawn below runs on that call.
		// The next call resets it to 0, giving one gate per 11 calls. A negative value is reset
		// first.
		if (entity.getPersistentData().func_74769_h("a") < 0 || entity.getPersistentData().func_74769_h("a") >= 10) {
			entity.getPersistentData().func_74780_a("a", 0);
		} else if (entity.getPersistentData().func_74769_h("a") >= 0 || entity.getPersistentData().func_74769_h("tagName") < 10) {
			entity.getPersistentData().func_74780_a("a", ((entity.getPersistentData().func_74769_h("a")) + 1));
		}
		if (entity.getPersistentData().func_74769_h("a") == 10) {
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new GateEntity.CustomEntity(GateEntity.entity, (World) world);
				entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
				// Mobs get their initial-spawn setup as MOB_SUMMONED with no extra data before
				// being added to the world.
				if (entityToSpawn instanceof MobEntity) {
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				}
				world.func_217376_c(entityToSpawn);
			}
		}
		// "tagName" follows the same pattern with limit 5: it counts 0 to 5 then resets, so a
		// projectile is fired once every 6 calls.
		if (entity.getPersistentData().func_74769_h("tagName") < 0 || entity.getPersistentData().func_74769_h("tagName") >= 5) {
			entity.getPersistentData().func_74780_a("tagName", 0);
		} else if (entity.getPersistentData().func_74769_h("tagName") >= 0 || entity.getPersistentData().func_74769_h("tagName") < 5) {
			entity.getPersistentData().func_74780_a("tagName", ((entity.getPersistentData().func_74769_h("tagName")) + 1));
		}
		if (entity.getPersistentData().func_74769_h("tagName") == 5) {
			// Two independent coin flips pick one projectile with odds of 1/4 each: heads-heads
			// ConquerorOfGods, heads-tails Saber, tails-heads BlessedSaber, tails-tails Sword.
			if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					// A shot needs a LivingEntity as shooter and a world that is not client-side.
					// Otherwise that shot is skipped, and the counter still wraps.
					if (entity instanceof LivingEntity) {
						Entity _ent = entity;
						if (!_ent.field_70170_p.func_201670_d())
							ConquerorOfGodsProjectileItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 2.5f, 15, 0);
					}
				} else {
					if (entity instanceof LivingEntity) {
						Entity _ent = entity;
						if (!_ent.field_70170_p.func_201670_d())
							SaberProjectileItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 2.5f, 15, 0);
					}
				}
			} else {
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity) {
						Entity _ent = entity;
						if (!_ent.field_70170_p.func_201670_d())
							BlessedSaberProjectileItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 2.5f, 15, 0);
					}
				} else {
					if (entity instanceof LivingEntity) {
						Entity _ent = entity;
						if (!_ent.field_70170_p.func_201670_d())
							SwordProjectileItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 2.5f, 15, 0);
					}
				}
			}
		}
		// Particles come only from a ServerWorld, 20 of each type around x, y, z with spread 0.3
		// on every axis and speed 0, whatever the counters hold.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197624_q, x, y, z, 20, 0.3, 0.3, 0.3, 0);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197614_g, x, y, z, 20, 0.3, 0.3, 0.3, 0);
	}
}
