/*
 * Moves the hurt entity to its attacker's position when the dependency map holds both. The
 * entity's own position is set first. For a ServerPlayerEntity, the same coordinates are then also
 * passed through field_71135_a, together with the player's own two rotation fields and an empty
 * set.
 */
package net.nortavel.procedures;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class MimicKingEntityIsHurtProcedure extends WayThroughDimensionsModElements.ModElement {
	/**
	 * The element id is 1771, and the constructor registers no event handler, so this runs only
	 * when executeProcedure is called with a map.
	 */
	public MimicKingEntityIsHurtProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1771);
	}

	/**
	 * The entity key is checked first and sourceentity second. A null value for either ends the
	 * call, with a warning logged only when the key is missing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure MimicKingEntityIsHurt!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure MimicKingEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Teleport the hurt entity to its attacker
		Entity _ent = entity;
		// Only the coordinates are taken from the attacker, so the teleported entity keeps its own
		// field_70177_z and field_70125_A values.
		_ent.func_70634_a(sourceentity.func_226277_ct_(), sourceentity.func_226278_cu_(), sourceentity.func_226281_cx_());
		if (_ent instanceof ServerPlayerEntity) {
			((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(sourceentity.func_226277_ct_(), sourceentity.func_226278_cu_(), sourceentity.func_226281_cx_(), _ent.field_70177_z,
					_ent.field_70125_A, Collections.emptySet());
		}
	}
}
