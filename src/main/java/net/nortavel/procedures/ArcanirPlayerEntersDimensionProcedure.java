/*
 * Completes the nortavel:strangerthings advancement for a ServerPlayerEntity passed as entity. The
 * advancement is looked up through the player's field_71133_b, this player's progress on it is
 * read, and each criterion name from that progress is awarded in turn. Any other entity type is
 * ignored without a warning.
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
public class ArcanirPlayerEntersDimensionProcedure extends WayThroughDimensionsModElements.ModElement {
	public ArcanirPlayerEntersDimensionProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1209);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ArcanirPlayerEntersDimension!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("nortavel:strangerthings"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// Nothing is awarded when func_192105_a reports true, so repeat calls on a finished
			// progress do no work.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
	}
}
