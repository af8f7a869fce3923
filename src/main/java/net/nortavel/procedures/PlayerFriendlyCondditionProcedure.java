/*
 * Decides whether a gate entity may run its look and target goals, by checking its current attack
 * target against the gate condition procedure. The result is a boolean, so it can gate AI
 * behaviour directly.
 */
package net.nortavel.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

/**
 * Goal condition of the Gate (look at and target goals), given the gate itself: true while it has
 * no attack target or its target passes GateCondition, so it never fights a player or a gate.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class PlayerFriendlyCondditionProcedure extends WayThroughDimensionsModElements.ModElement {
	public PlayerFriendlyCondditionProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3301);
	}

	/**
	 * Without an entity the answer is false, so the goals do not run.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerFriendlyConddition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only mob entities have an attack target; any other entity yields null here.
		LivingEntity target = entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null;
		// No target gives true straight away; otherwise the gate condition is asked about the
		// target in a one-entry immutable map keyed "entity".
		return target == null || GateConditionProcedure.executeProcedure(ImmutableMap.of("entity", target));
	}
}
