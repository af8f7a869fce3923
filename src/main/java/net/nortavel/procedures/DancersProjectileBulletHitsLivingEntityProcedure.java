/*
 * Hits an entity six times in a row with several damage sources. Each hit's amount is the target's
 * current health times its total armor value. Hurt resistance is cleared before every hit, so none
 * of the six is swallowed by the invulnerability window left by the previous one.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class DancersProjectileBulletHitsLivingEntityProcedure extends WayThroughDimensionsModElements.ModElement {
	public DancersProjectileBulletHitsLivingEntityProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1792);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure DancersProjectileBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without this reset, attackEntityFrom would ignore or reduce a hit that lands right after
		// another.
		entity.field_70172_ad = 0;
		// For example, 20 health and 10 armor gives 200 damage. A non-living entity gives -1 × 0,
		// which is zero.
		entity.func_70097_a(DamageSource.field_191291_g, (float)((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) * (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0)));
		entity.field_70172_ad = 0;
		// Health is read again for every hit, so if the target survives, later hits are computed
		// from its reduced health.
		entity.func_70097_a(DamageSource.field_76377_j, (float)((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) * (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0)));
		entity.field_70172_ad = 0;
		entity.func_70097_a(DamageSource.field_76368_d, (float)((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) * (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0)));
		entity.field_70172_ad = 0;
		entity.func_70097_a(DamageSource.field_76376_m, (float)((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) * (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0)));
		entity.field_70172_ad = 0;
		entity.func_70097_a(DamageSource.field_76377_j, (float)((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) * (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0)));
		entity.field_70172_ad = 0;
		entity.func_70097_a(DamageSource.field_188407_q, (float)((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) * (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0)));
	}
}
