/*
 * When a tool hits a living entity, it hits that entity again and again for damage equal to its
 * current health times its armor value. It sets field_70172_ad to 0 before each hit. The outer
 * loop repeats while health is at least 1 and stops once armor is 0 or less. A non-living entity
 * reads as health -1, so the loop never starts.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class AftermathLivingEntityIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public AftermathLivingEntityIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1840);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure AftermathLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		while (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1.0F) >= 1) {
			// This cast is safe to reach because the while condition already ruled out non-living
			// entities.
			if (((LivingEntity) entity).func_70658_aO() <= 0)
				break;
			// Count and damage are both health times the armor value. For example, 10 health and 4
			// armor gives 40 hits of 40 damage. Zero armor would give no hit, so it ends the loop.
			for (int index1 = 0; index1 < (int) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1.0F)
					* ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO() : 0)); index1++) {
				entity.field_70172_ad = 0;
				// Both the loop bound and the damage are recomputed from current health on each
				// pass. As health falls, the hits get smaller and the bound shrinks. Once health
				// reaches 0, the bound is 0.
				entity.func_70097_a(DamageSource.field_76380_i, (float) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1.0F)
						* ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO() : 0)));
			}
		}
	}
}
