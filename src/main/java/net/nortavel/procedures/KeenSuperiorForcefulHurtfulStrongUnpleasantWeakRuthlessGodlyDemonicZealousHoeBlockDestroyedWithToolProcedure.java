/*
 * When a block is broken with this hoe, completes the advancement nortavel:theycalledmeamadman for
 * a ServerPlayerEntity by granting each criterion that its progress lists.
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
public class KeenSuperiorForcefulHurtfulStrongUnpleasantWeakRuthlessGodlyDemonicZealousHoeBlockDestroyedWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public KeenSuperiorForcefulHurtfulStrongUnpleasantWeakRuthlessGodlyDemonicZealousHoeBlockDestroyedWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1548);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The procedure returns early when the entity is missing or null; a warning is logged only
		// for an absent key.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure KeenSuperiorForcefulHurtfulStrongUnpleasantWeakRuthlessGodlyDemonicZealousHoeBlockDestroyedWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only a ServerPlayerEntity reaches the server's advancement list and its own progress
		// tracker, so every other entity does nothing.
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("nortavel:theycalledmeamadman"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// An advancement that is already complete is skipped; otherwise the criterion strings
			// from the progress object are granted one by one.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
	}
}
