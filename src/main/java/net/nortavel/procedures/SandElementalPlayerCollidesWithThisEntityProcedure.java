/*
 * Hits the colliding source entity three times, with one point of damage from each of three
 * DamageSource fields in fixed order. The boolean that each func_70097_a call returns is ignored,
 * so the third call runs whatever the first two produce.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class SandElementalPlayerCollidesWithThisEntityProcedure extends WayThroughDimensionsModElements.ModElement {
	public SandElementalPlayerCollidesWithThisEntityProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1110);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null sourceentity skips all damage. A warning is logged only when the key
		// is absent.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure SandElementalPlayerCollidesWithThisEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		sourceentity.func_70097_a(DamageSource.field_191291_g, (float) 1);
		sourceentity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		sourceentity.func_70097_a(DamageSource.field_82727_n, (float) 1);
	}
}
