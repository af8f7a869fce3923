/*
 * Awards every criterion of the nortavel:lore advancement to the entity from the dependency map
 * when it is a ServerPlayerEntity. It goes from the server's advancement table to this player's
 * progress and loops over its criterion names. A missing entity key logs a warning, a null value
 * returns quietly, and non-player entities fall through with no effect.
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
public class ArchiveItemInInventoryTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public ArchiveItemInInventoryTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1035);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ArchiveItemInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("nortavel:lore"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// The loop is skipped once func_192105_a on the progress is true.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
	}
}
