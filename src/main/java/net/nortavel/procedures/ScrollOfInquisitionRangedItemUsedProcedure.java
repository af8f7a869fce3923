/*
 * Subtracts 1 from the entity's "GE" persistent value each time it runs, with no condition and no
 * lower bound.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class ScrollOfInquisitionRangedItemUsedProcedure extends WayThroughDimensionsModElements.ModElement {
	public ScrollOfInquisitionRangedItemUsedProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1905);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The decrement is skipped entirely for a missing or null entity.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ScrollOfInquisitionRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Nothing clamps the result, so GE = 0 becomes -1 and keeps falling on later calls.
			double _setval = (entity.getPersistentData().func_74769_h("GE")) - 1;
			entity.getPersistentData().func_74780_a("GE", _setval);
		}
	}
}
