/*
 * Reacts to a player starting to break a Reld Tumor by giving that player the Reld Infection
 * effect, with the player taken from the dependency map.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.potion.ReldInfectionPotion;

/**
 * A player who starts to break a Reld Tumor catches Reld Infection for 10 seconds.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class ReldTumorPlayerStartsToDestroyProcedure extends WayThroughDimensionsModElements.ModElement {
	public ReldTumorPlayerStartsToDestroyProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3032);
	}

	/**
	 * A missing "entity" key logs a warning, and a key present but null returns quietly; in both
	 * cases no effect is given.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ReldTumorPlayerStartsToDestroy!");
			return;
		}
		// The cast to Entity is unchecked. The LivingEntity test below decides whether the effect
		// lands, so an entity that cannot hold effects is passed over without error.
		Entity entity = (Entity) dependencies.get("entity");
		// 200 ticks, amplifier 0; each new click starts the duration again.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(ReldInfectionPotion.potion, (int) 200, (int) 0));
	}
}
