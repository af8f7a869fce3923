/*
 * Sometimes lifts an entity hit by the Passive Dimensionite Sword by teleporting it upward.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class PassiveDimensioniteSwordMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public PassiveDimensioniteSwordMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3332);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure PassiveDimensioniteSwordMobIsHitWithTool!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency y for procedure PassiveDimensioniteSwordMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer y values are widened to double; other values are cast straight to double.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		// One hit in five shifts the target 2 blocks up from its y, from where it falls back.
		if (Math.random() < 0.2) {
			// The new height is the passed y plus 2, while x and z come from the entity's current
			// position, so a target at y=64 moves to y=66; Math.random() below 0.2 gives the
			// one-in-five chance.
			entity.func_70634_a(entity.func_226277_ct_(), (y + 2), entity.func_226281_cx_());
		}
	}
}
