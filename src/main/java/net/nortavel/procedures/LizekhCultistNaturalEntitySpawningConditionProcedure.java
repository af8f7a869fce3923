/*
 * Answers a yes/no condition from saved world-wide state: it returns true only when MapVariables
 * for the given world hold lizekh_killed equal to 1.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.world.IWorld;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.WayThroughDimensionsModVariables;

@WayThroughDimensionsModElements.ModElement.Tag
public class LizekhCultistNaturalEntitySpawningConditionProcedure extends WayThroughDimensionsModElements.ModElement {
	public LizekhCultistNaturalEntitySpawningConditionProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1986);
	}

	/**
	 * A "world" entry is required. A missing key logs a warning and a null value returns quietly,
	 * and both return false. Any lizekh_killed value other than exactly 1, such as 0 or 2, also
	 * gives false.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure LizekhCultistNaturalEntitySpawningCondition!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		return (WayThroughDimensionsModVariables.MapVariables.get(world).lizekh_killed == 1);
	}
}
