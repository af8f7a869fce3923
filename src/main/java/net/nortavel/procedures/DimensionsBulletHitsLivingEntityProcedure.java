/*
 * When a bullet hits an entity, the target takes damage equal to twice its total armor value. The
 * shooter then gets a call with the negated armor value as the amount. Both amounts come from the
 * target's armor, so a non-living target gives 0 for both calls.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class DimensionsBulletHitsLivingEntityProcedure extends WayThroughDimensionsModElements.ModElement {
	public DimensionsBulletHitsLivingEntityProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1642);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure DimensionsBulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure DimensionsBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Clears hurt resistance so the hit lands even if the target was damaged moments earlier.
		entity.field_70172_ad = 0;
		entity.func_70097_a(DamageSource.field_76380_i, (float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) * 2));
		// For example, armor 8 gives 16 to the target and an amount of -8 for the shooter. The
		// shooter's hurt resistance is not cleared.
		sourceentity.func_70097_a(DamageSource.field_76380_i, (float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) * (-1)));
	}
}
