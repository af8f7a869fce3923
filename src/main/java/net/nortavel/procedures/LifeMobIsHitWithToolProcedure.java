/*
 * Damages the entity given under "entity" with DamageSource.field_191291_g, by an amount taken
 * from two of its LivingEntity values; a missing or null entry ends the call with no effect.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class LifeMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public LifeMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1480);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure LifeMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.field_70172_ad = 0;
		// The amount is func_110143_aJ() divided by func_70658_aO() in float arithmetic, so 20 and
		// 4 give 5.0. A non-living entity uses -1 and 0 in their place.
		entity.func_70097_a(DamageSource.field_191291_g, ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) / (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0)));
	}
}
