package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

/**
 * Goal condition of the Gate (look at and target goals). Shaped like GateCondition, but
 * true for the gate itself, or its goals would never run.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class PlayerFriendlyCondditionProcedure extends WayThroughDimensionsModElements.ModElement {
	public PlayerFriendlyCondditionProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3301);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerFriendlyConddition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The gate passes itself. Its goals run for any entity that is not a player (the gate
		// included), so nothing a player is gives them a go; a missing or null entity gives false.
		return !((entity instanceof PlayerEntity) || (entity instanceof ServerPlayerEntity));
	}
}
