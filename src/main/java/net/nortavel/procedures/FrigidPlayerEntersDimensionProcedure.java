/*
 * Takes an entity from the map and, only for a ServerPlayerEntity, looks up the nortavel:iceage
 * advancement and that player's progress on it, then awards each remaining criterion. A missing or
 * null entity ends the call early, and calls made after completion skip the award loop.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class FrigidPlayerEntersDimensionProcedure extends WayThroughDimensionsModElements.ModElement {
	public FrigidPlayerEntersDimensionProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1142);
	}

	/**
	 * Grants the nortavel:iceage advancement by awarding each of its remaining
	 * criteria one at a time.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure FrigidPlayerEntersDimension!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Any other entity type passes through with no effect, because the server and advancement
		// data used here are reached only through ServerPlayerEntity.
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("nortavel:iceage"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// When func_192105_a reports true, nothing is awarded; otherwise every criterion name
			// from func_192107_d is awarded in turn.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
	}
}
