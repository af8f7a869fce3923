/*
 * Rolls for a large bonus on each hit of the EMIYA weapon. Six dependencies are checked in turn,
 * entity, sourceentity, x, y, z and world, and any missing one ends the call before the roll, so
 * no bonus is possible then. Once the checks pass, only the struck entity takes part. Coordinates
 * may arrive as Integer or Double and are widened to double.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class EMIYALivingEntityIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public EMIYALivingEntityIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3311);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure EMIYALivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure EMIYALivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency x for procedure EMIYALivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency y for procedure EMIYALivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency z for procedure EMIYALivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure EMIYALivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// 20% chance to deal a lot of damage: one hit in five adds 50 more.
		if (Math.random() < 0.2) {
			// Resetting the hurt-resistance timer lets the 50 land right after the sword's own hit
			// instead of being blocked or cut down by it.
			entity.field_70172_ad = 0;
			// The damage source carries no attacker, so the struck entity takes the 50 without it
			// being tied to the wielder.
			entity.func_70097_a(DamageSource.field_76377_j, (float) 50);
		}
	}
}
