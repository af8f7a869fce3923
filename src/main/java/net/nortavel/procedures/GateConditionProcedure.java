/*
 * Condition that returns true for any entity other than a player or a GateEntity.CustomEntity, and
 * false for players, gates, or a missing entity.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.entity.GateEntity;

@WayThroughDimensionsModElements.ModElement.Tag
public class GateConditionProcedure extends WayThroughDimensionsModElements.ModElement {
	public GateConditionProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1953);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure GateCondition!");
			// A missing or null entity yields false, so callers see the condition as failed.
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return (!((entity instanceof PlayerEntity) || (entity instanceof ServerPlayerEntity) || (entity instanceof GateEntity.CustomEntity)));
	}
}
