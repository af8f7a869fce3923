/*
 * Resets a fixed set of values to 0: five fields in the entity's player-variables capability and
 * four fields in the world's MapVariables. Both "entity" and "world" must be present, and if
 * either is absent the procedure stops before anything is changed. Each value is written and then
 * synced on its own, so resetting all nine costs one sync per field.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.WayThroughDimensionsModVariables;

@WayThroughDimensionsModElements.ModElement.Tag
public class WtdbugfixCommandExecutedProcedure extends WayThroughDimensionsModElements.ModElement {

	public WtdbugfixCommandExecutedProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1380);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure WtdbugfixCommandExecuted!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure WtdbugfixCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Each value gets its own local (_setval, _setval1, ...) because a lambda may only capture
		// effectively final variables.
		double _setval = (double) 0.0;
		// ifPresent makes this write a no-op for entities without the capability, while the world
		// fields below are still reset.
		entity.getCapability(WayThroughDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.flare_charge = _setval;
			// The sync runs inside the lambda, so it happens only when the capability exists and
			// the field was actually written.
			capability.syncPlayerVariables(entity);
		});
		double _setval1 = (double) 0.0;
		entity.getCapability(WayThroughDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_gnikum_complete = _setval1;
			capability.syncPlayerVariables(entity);
		});
		double _setval2 = (double) 0.0;
		entity.getCapability(WayThroughDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_pdimensionite_complete = _setval2;
			capability.syncPlayerVariables(entity);
		});
		// MapVariables.get(world) is called afresh for each write and each sync rather than being
		// held in a local.
		WayThroughDimensionsModVariables.MapVariables.get(world).guard_of_vornol_killed = (double) 0;
		WayThroughDimensionsModVariables.MapVariables.get(world).syncData(world);
		WayThroughDimensionsModVariables.MapVariables.get(world).night_army_active = (double) 0;
		WayThroughDimensionsModVariables.MapVariables.get(world).syncData(world);
		WayThroughDimensionsModVariables.MapVariables.get(world).pale_reputation = (double) 0.0;
		WayThroughDimensionsModVariables.MapVariables.get(world).syncData(world);
		double _setval3 = (double) 0.0;
		entity.getCapability(WayThroughDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ice_creature_killed = _setval3;
			capability.syncPlayerVariables(entity);
		});
		double _setval4 = (double) 0;
		entity.getCapability(WayThroughDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.masochism_mode = _setval4;
			capability.syncPlayerVariables(entity);
		});
		// This field is reset last, and it is reset even when every capability write above was
		// skipped.
		WayThroughDimensionsModVariables.MapVariables.get(world).nikg_challenge = (double) 0;
		WayThroughDimensionsModVariables.MapVariables.get(world).syncData(world);
	}
}
