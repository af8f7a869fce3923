/*
 * Fires a projectile each time a living entity swings this sword, reading only the swinging entity
 * from the dependency map; a missing key is logged and a null value returns silently.
 */
package net.nortavel.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.ConquerorOfGodsProjectileItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class ConquerorOfGodsEntitySwingsItemProcedure extends WayThroughDimensionsModElements.ModElement {
	public ConquerorOfGodsEntitySwingsItemProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3336);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ConquerorOfGodsEntitySwingsItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Every swing sends out the sword's own projectile, on the server only; its hit is
		// ConquerorOfGodsProjectileBulletHitsLivingEntity.
		if (entity instanceof LivingEntity && !entity.field_70170_p.func_201670_d()) {
			// Skipping remote worlds keeps a client-only copy of the projectile from being
			// spawned; the shot is made in the swinger's own world with a new Random per swing,
			// and a non-living swinger gets no shot.
			ConquerorOfGodsProjectileItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), (float) 1.5, 2, (int) 0);
		}
	}
}
