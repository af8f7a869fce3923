/*
 * Runs two persistent counters on an entity. "GE2" counts down toward 0 from 120, and while it
 * sits at 0, "GE" is lowered by 1 per call until it is no longer positive. A "GE2" above 120 is
 * never changed, and nothing here raises "GE2" again once it has reached 0.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class BealexCurseOnPotionActiveTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public BealexCurseOnPotionActiveTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1901);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure BealexCurseOnPotionActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A negative GE2 is set to 120, so -1 becomes 120 and then needs 120 more calls to reach
		// 0.
		if (entity.getPersistentData().func_74769_h("GE2") < 0) {
			entity.getPersistentData().func_74780_a("GE2", 120);
		} else if (entity.getPersistentData().func_74769_h("GE2") > 0 && entity.getPersistentData().func_74769_h("GE2") <= 120) {
			entity.getPersistentData().func_74780_a("GE2", (entity.getPersistentData().func_74769_h("GE2") - 1));
		}
		if (entity.getPersistentData().func_74769_h("GE2") == 0) {
			// GE steps down by whole units, so 2.5 goes to 1.5, 0.5 and -0.5, and is then reset to
			// 0 on the following call.
			if (entity.getPersistentData().func_74769_h("GE") < 0) {
				entity.getPersistentData().func_74780_a("GE", 0);
			} else if (entity.getPersistentData().func_74769_h("GE") > 0) {
				entity.getPersistentData().func_74780_a("GE", (entity.getPersistentData().func_74769_h("GE") - 1));
			}
		}
	}
}
