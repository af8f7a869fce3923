/*
 * Counts calls on the entity under the "tagName" key of its persistent data and calls func_70106_y
 * on it when the count reaches 100. Values below 0, or at 100 and above, reset to 0, while values
 * from 0 to 99 gain 1.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class MachinerOnEntityTickUpdateProcedure extends WayThroughDimensionsModElements.ModElement {
	public MachinerOnEntityTickUpdateProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1499);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure MachinerOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getPersistentData().func_74769_h("tagName") < 0) || (entity.getPersistentData().func_74769_h("tagName") >= 100)) {
			entity.getPersistentData().func_74780_a("tagName", 0);
		} else if ((entity.getPersistentData().func_74769_h("tagName") >= 0) || (entity.getPersistentData().func_74769_h("tagName") < 100)) {
			entity.getPersistentData().func_74780_a("tagName", (entity.getPersistentData().func_74769_h("tagName")) + 1);
		}
		// The test follows the update, so from 0 the 100th call triggers it. func_70106_y runs
		// only when the world's func_201670_d check is false; otherwise the counter resets on the
		// next call and counts up again.
		if (entity.getPersistentData().func_74769_h("tagName") == 100) {
			if (!entity.field_70170_p.func_201670_d())
				entity.func_70106_y();
		}
	}
}
