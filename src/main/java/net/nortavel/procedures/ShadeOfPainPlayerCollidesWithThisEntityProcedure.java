/*
 * Deals 10 damage to the colliding entity each time the collision procedure runs, with no cooldown
 * or condition of its own.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class ShadeOfPainPlayerCollidesWithThisEntityProcedure extends WayThroughDimensionsModElements.ModElement {
	public ShadeOfPainPlayerCollidesWithThisEntityProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1510);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER
						.warn("Failed to load dependency sourceentity for procedure ShadeOfPainPlayerCollidesWithThisEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The fixed damage source and amount ignore anything else about the colliding entity.
		sourceentity.func_70097_a(DamageSource.field_76380_i, (float) 10);
	}
}
