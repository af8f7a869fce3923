/*
 * Sets whatever the saber hits on fire; it requires both entity and sourceentity, though only the
 * struck entity is touched. A missing key is logged before returning, while a present null returns
 * without a log.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class EmperorSaberLivingEntityIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public EmperorSaberLivingEntityIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3313);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure EmperorSaberLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure EmperorSaberLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The saber has no tooltip; its hit sets the target on fire for 5 seconds.
		entity.func_70015_d((int) 5);
	}
}
