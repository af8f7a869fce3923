/*
 * When the tool lands a hit, the attacker fires through ScrollOfInquisitionItem.shoot. The struck
 * entity is never read.
 */
package net.nortavel.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.ScrollOfInquisitionItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class AldebrandLivingEntityIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public AldebrandLivingEntityIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1914);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure AldebrandLivingEntityIsHitWithTool!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// An attacker that is not living fires nothing, because shoot takes a LivingEntity
		// shooter.
		if ((sourceentity instanceof LivingEntity)) {
			Entity _ent = sourceentity;
			// Each hit creates a new Random and passes it with the fixed values 0.5, 7 and 0. What
			// those values mean is decided inside ScrollOfInquisitionItem.
			if (!_ent.field_70170_p.func_201670_d()) {
				ScrollOfInquisitionItem.shoot(_ent.field_70170_p, ((LivingEntity) sourceentity), new Random(), (float) 0.5, 7, (int) 0);
			}
		}
	}
}
