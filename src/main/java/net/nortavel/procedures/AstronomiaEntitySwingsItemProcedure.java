/*
 * Spends 20 points of the GE value in the entity's persistent data to fire one
 * DancersProjectileItem shot from a LivingEntity, only where func_201670_d on its world is false.
 */
package net.nortavel.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.DancersProjectileItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class AstronomiaEntitySwingsItemProcedure extends WayThroughDimensionsModElements.ModElement {
	public AstronomiaEntitySwingsItemProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1744);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure AstronomiaEntitySwingsItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.getPersistentData().func_74769_h("GE") >= 20) {
			// The 20 is taken before the living-entity and side checks, so a value of 47 drops to
			// 27 even when no shot follows. A value of 19 leaves everything unchanged.
			entity.getPersistentData().func_74780_a("GE", (entity.getPersistentData().func_74769_h("GE") - 20));
			if (entity instanceof LivingEntity) {
				Entity _ent = entity;
				if (!_ent.field_70170_p.func_201670_d()) {
					// Each shot gets a new Random and the fixed arguments 0.5, 998001 and 5.
					DancersProjectileItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), (float) 0.5, 998001, (int) 5);
				}
			}
		}
	}
}
