/*
 * A right-click ability that spends 10 GE from the user's persistent data to pull the nearest
 * other living entity onto the point x, y, z. It gathers the entities in a 32-block cube around
 * that point and sorts them nearest first. The first one that is living and not the user is moved.
 * Payment and teleport happen together and the loop then stops, so each click spends GE at most
 * once.
 */
package net.nortavel.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class StarlightRightClickedInAirProcedure extends WayThroughDimensionsModElements.ModElement {
	public StarlightRightClickedInAirProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3309);
	}

	/**
	 * Every dependency is checked before any is read. Any missing one ends the click with nothing
	 * spent and nothing moved.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure StarlightRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency x for procedure StarlightRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency y for procedure StarlightRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency z for procedure StarlightRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure StarlightRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A coordinate may arrive as an Integer or a Double. An Integer is unboxed and widened
		// first, because casting a boxed Integer straight to double throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Teleport closest enemy to you for 10 GE. The GE is spent only when some other living entity
		// is within 16 blocks (each way) of x, y, z.
		if (entity.getPersistentData().func_74769_h("GE") >= 10) {
			// Sorted by squared distance to x, y, z, so the first living one found is the closest.
			List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 16, y - 16, z - 16, x + 16, y + 16, z + 16), null).stream()
					.sorted(new Object() {
						// The anonymous object exists only to build a comparator on the squared
						// distance to the captured point. Squared distance sorts in the same order
						// as true distance and needs no square root.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((_entcnd) -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList());
			// The search area is a cube, not a sphere. An entity offset by 10 on each axis is
			// about 17.3 away and is still found, while one 17 away along x alone is not.
			for (Entity entityiterator : _entfound) {
				// The user is skipped by identity wherever it lies. Non-living entities such as
				// dropped items are skipped by type, and they cost nothing.
				if (entityiterator != entity && entityiterator instanceof LivingEntity) {
					// For example, 23 GE becomes 13 and a second click leaves 3. After that,
					// clicks do nothing until GE is back to at least 10.
					entity.getPersistentData().func_74780_a("GE", (entity.getPersistentData().func_74769_h("GE") - 10));
					entityiterator.func_70634_a(x, y, z);
					// A server player also gets the new position through its connection.
					if (entityiterator instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entityiterator).field_71135_a.func_175089_a(x, y, z, entityiterator.field_70177_z, entityiterator.field_70125_A,
								Collections.emptySet());
					// Stopping at the first match means only the nearest target moves and only 10
					// GE is taken, however many candidates are in range.
					break;
				}
			}
		}
	}
}
