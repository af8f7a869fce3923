/*
 * Keeps a per-entity counter as a double under "tagName" in the entity's persistent data. It adds
 * one per call, resets values outside 0 to 100, and calls func_70106_y once the counter hits
 * exactly 100 when func_201670_d on the entity's world returns false.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class CrestedPenguinOnEntityTickUpdateProcedure extends WayThroughDimensionsModElements.ModElement {
	public CrestedPenguinOnEntityTickUpdateProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1371);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER
						.warn("Failed to load dependency entity for procedure CrestedPenguinOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Values below 0 or at 100 and above are reset to 0. This is what brings the counter back
		// to 0 on the call after it reached 100.
		if ((entity.getPersistentData().func_74769_h("tagName") < 0)
				|| (entity.getPersistentData().func_74769_h("tagName") >= 100)) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().func_74780_a("tagName", 0);
			}
		} else if ((entity.getPersistentData().func_74769_h("tagName") >= 0)
				|| (entity.getPersistentData().func_74769_h("tagName") < 100)) {
			{
				Entity _ent = entity;
				// Because the first branch takes every value outside [0, 100), this branch takes
				// all the rest, so in-range values always go up by one.
				_ent.getPersistentData().func_74780_a("tagName", ((entity.getPersistentData().func_74769_h("tagName")) + 1));
			}
		}
		// The check runs after the increment in the same call. For example, 99 becomes 100 and
		// matches here at once; on the next call 100 is reset to 0, so it equals 100 for only one
		// call.
		if ((entity.getPersistentData().func_74769_h("tagName")) == 100) {
			if (!entity.field_70170_p.func_201670_d()) {
				entity.func_70106_y();
			}
		}
	}
}
