/*
 * Calls func_213293_j with zeros and hands the given coordinates back to the entity on every call,
 * while counting calls in the entity's persistent "tagName" value. On the call where the count
 * reaches 400 it gives the entity an effect and sets off four explosions around it. The caller
 * supplies entity, x, y, z and world in the dependency map, and all five must be present and
 * non-null or nothing happens. The power and layout of the explosions depend on whether the
 * entity's func_110143_aJ value exceeds 250.
 */
package net.nortavel.procedures;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class AvatarOfTheLizekhOnEntityTickUpdateProcedure extends WayThroughDimensionsModElements.ModElement {
	public AvatarOfTheLizekhOnEntityTickUpdateProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1300);
	}

	/**
	 * A key that is present but maps to null returns silently, and only a missing key is logged.
	 * Checks run in the order entity, x, y, z, world, so the first failing one stops the rest.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure AvatarOfTheLizekhOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency x for procedure AvatarOfTheLizekhOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency y for procedure AvatarOfTheLizekhOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency z for procedure AvatarOfTheLizekhOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure AvatarOfTheLizekhOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double; an Integer is unboxed and widened, so 5
		// becomes 5.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		entity.func_213293_j(0, 0, 0);
		{
			Entity _ent = entity;
			_ent.func_70634_a((x), (y), (z));
			// Server players also get the same coordinates, with their field_70177_z and
			// field_70125_A values and an empty set, passed through field_71135_a.
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x, y, z, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		}
		// Counter step: a value below 0 or at 400 and up resets to 0, and anything else goes up by
		// 1. Starting from 0, the 400th call reaches 400 and the 401st resets it, so the block
		// below runs once every 401 calls.
		if (entity.getPersistentData().func_74769_h("tagName") < 0 || entity.getPersistentData().func_74769_h("tagName") >= 400) {
			entity.getPersistentData().func_74780_a("tagName", 0);
		} else if (entity.getPersistentData().func_74769_h("tagName") >= 0 || entity.getPersistentData().func_74769_h("tagName") < 400) {
			entity.getPersistentData().func_74780_a("tagName", (entity.getPersistentData().func_74769_h("tagName") + 1));
		}
		if (entity.getPersistentData().func_74769_h("tagName") == 400) {
			// The effect lasts 10 ticks at amplifier 255, with both trailing flags false.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 10, (int) 255, (false), (false)));
			// Non-living entities yield -1 here, so they always take the else branch.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) > 250) {
				// Four power-5 explosions at the same height, 3 blocks out along +x, -x, +z and
				// -z. Each is skipped when world is not a World or when func_201670_d is true.
				// Casts truncate toward zero, so x = -2.7 gives (int)(x + 3) = 0 and (int)(x - 3)
				// = -5.
				if (world instanceof World && !world.func_201670_d())
					((World) world).func_217385_a(null, (int) (x + 3), (int) (y + 0), (int) z, (float) 5, Explosion.Mode.BREAK);
				if (world instanceof World && !world.func_201670_d())
					((World) world).func_217385_a(null, (int) (x - 3), (int) (y + 0), (int) z, (float) 5, Explosion.Mode.BREAK);
				if (world instanceof World && !world.func_201670_d())
					((World) world).func_217385_a(null, (int) x, (int) (y + 0), (int) (z + 3), (float) 5, Explosion.Mode.BREAK);
				if (world instanceof World && !world.func_201670_d())
					((World) world).func_217385_a(null, (int) x, (int) (y + 0), (int) (z - 3), (float) 5, Explosion.Mode.BREAK);
			} else {
				// Power-4 layout: the x-axis pair stays at y, while the z-axis pair is raised to y
				// + 2.
				if (world instanceof World && !world.func_201670_d())
					((World) world).func_217385_a(null, (int) (x + 3), (int) y, (int) z, (float) 4, Explosion.Mode.BREAK);
				if (world instanceof World && !world.func_201670_d())
					((World) world).func_217385_a(null, (int) (x - 3), (int) y, (int) z, (float) 4, Explosion.Mode.BREAK);
				if (world instanceof World && !world.func_201670_d())
					((World) world).func_217385_a(null, (int) x, (int) (y + 2), (int) (z + 3), (float) 4, Explosion.Mode.BREAK);
				if (world instanceof World && !world.func_201670_d())
					((World) world).func_217385_a(null, (int) x, (int) (y + 2), (int) (z - 3), (float) 4, Explosion.Mode.BREAK);
			}
		}
	}
}
