/*
 * Hurts the entity passed under "sourceentity" by 20 points (ten hearts) of damage source
 * field_180137_b. Nothing here subscribes to events, so the caller must supply the map.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class VitaPlayerCollidesWithThisEntityProcedure extends WayThroughDimensionsModElements.ModElement {
	public VitaPlayerCollidesWithThisEntityProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1410);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only "sourceentity" is read; an absent key logs a warning, while a null value returns
		// silently.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure VitaPlayerCollidesWithThisEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		{
			sourceentity.func_70097_a(DamageSource.field_180137_b, ((float) 20));
		}
	}
}
