/*
 * Returns whether the entity's health is at most 15% of its max health, the same threshold
 * ArcaneShieldItemInInventoryTickProcedure uses for GE. A missing entity gives false.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class ArcaneShieldMakeItemGlowProcedure extends WayThroughDimensionsModElements.ModElement {
	public ArcaneShieldMakeItemGlowProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1995);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ArcaneShieldMakeItemGlow!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: health 3 of 20 gives 0.15, which is true. A non-living entity divides -1 by -1
		// to get 1, which is false.
		return (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1)
				/ ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1)) <= 0.15;
	}
}
