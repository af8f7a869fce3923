/*
 * Spends one point of the attacker's "GE" persistent counter on each hit to apply HolyFirePotion
 * to the target.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.potion.HolyFirePotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class InquisitionMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public InquisitionMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1479);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure InquisitionMobIsHitWithTool!");
			return;
		}
		// Both entity and sourceentity must be present and non-null; each absent key logs its own
		// warning before the return.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure InquisitionMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Below 1 nothing happens, so a counter of 3 covers three hits (3→2→1→0) and the fourth
		// applies nothing. The decrement happens even when the target is not living, and the
		// effect lasts 100 ticks.
		if (sourceentity.getPersistentData().func_74769_h("GE") >= 1) {
			sourceentity.getPersistentData().func_74780_a("GE", (sourceentity.getPersistentData().func_74769_h("GE") - 1));
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(HolyFirePotion.potion, (int) 100, (int) 0, (false), (false)));
			}
		}
	}
}
