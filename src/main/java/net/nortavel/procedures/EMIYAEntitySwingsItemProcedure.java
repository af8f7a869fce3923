/*
 * Launches a sword projectile each time a living entity swings the EMIYA weapon; the swinging
 * entity is the only dependency read.
 */
package net.nortavel.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.SwordProjectileItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class EMIYAEntitySwingsItemProcedure extends WayThroughDimensionsModElements.ModElement {
	public EMIYAEntitySwingsItemProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3312);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure EMIYAEntitySwingsItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Shoots blades when swing: every swing fires one sword projectile, on the server only.
		if (entity instanceof LivingEntity && !entity.field_70170_p.func_201670_d()) {
			// The projectile spawns in the swinger's own world with a new Random per swing; the
			// arguments differ from the Conqueror of Gods swing only in the fifth one, 5 rather
			// than 2.
			SwordProjectileItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), (float) 1.5, 5, (int) 0);
		}
	}
}
