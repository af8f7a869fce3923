/*
 * Counts ticks in the entity's persistent tagName value and calls func_70106_y on the server side
 * once the count reaches 200. Starting from 0, that takes 200 ticks.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class ApocalypseServantOnEntityTickUpdateProcedure extends WayThroughDimensionsModElements.ModElement {
	public ApocalypseServantOnEntityTickUpdateProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1897);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ApocalypseServantOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A value outside [0, 200) is reset to 0. Any other value goes up by 1.
		if (((entity.getPersistentData().func_74769_h("tagName")) < 0)
				|| ((entity.getPersistentData().func_74769_h("tagName")) >= 200)) {
			entity.getPersistentData().func_74780_a("tagName", 0);
		} else if (((entity.getPersistentData().func_74769_h("tagName")) >= 0)
				|| ((entity.getPersistentData().func_74769_h("tagName")) < 200)) {
			entity.getPersistentData().func_74780_a("tagName", ((entity.getPersistentData().func_74769_h("tagName")) + 1));
		}
		// Exact equality works because the counter moves in steps of 1 from 0. Example: 199
		// becomes 200 here and fires on that same tick. On the client no call is made, and the
		// next tick sees 200, which is out of range, so the count starts again at 0.
		if ((entity.getPersistentData().func_74769_h("tagName")) == 200) {
			if (!entity.field_70170_p.func_201670_d())
				entity.func_70106_y();
		}
	}
}
