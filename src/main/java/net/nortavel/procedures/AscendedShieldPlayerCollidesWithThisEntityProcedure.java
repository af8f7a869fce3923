/*
 * Hits the sourceentity from the dependency map three times for 3.0 each, once per listed
 * DamageSource, in a fixed order; no other dependency is read.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class AscendedShieldPlayerCollidesWithThisEntityProcedure extends WayThroughDimensionsModElements.ModElement {
	public AscendedShieldPlayerCollidesWithThisEntityProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 915);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure AscendedShieldPlayerCollidesWithThisEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Each call stands alone: its result is not checked, so the later hits are attempted
		// whatever the earlier ones returned.
		sourceentity.func_70097_a(DamageSource.field_82728_o, (float) 3);
		sourceentity.func_70097_a(DamageSource.field_180137_b, (float) 3);
		sourceentity.func_70097_a(DamageSource.field_191291_g, (float) 3);
	}
}
