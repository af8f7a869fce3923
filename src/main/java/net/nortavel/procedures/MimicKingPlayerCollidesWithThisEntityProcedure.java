/*
 * Deals 15 damage from DamageSource.field_191291_g to the sourceentity of the dependency map; the
 * other entity involved is never read.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class MimicKingPlayerCollidesWithThisEntityProcedure extends WayThroughDimensionsModElements.ModElement {
	public MimicKingPlayerCollidesWithThisEntityProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1535);
	}

	/**
	 * A missing or null sourceentity returns at once, with a warning logged only when the key is
	 * absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure MimicKingPlayerCollidesWithThisEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		sourceentity.func_70097_a(DamageSource.field_191291_g, (float) 15);
	}
}
