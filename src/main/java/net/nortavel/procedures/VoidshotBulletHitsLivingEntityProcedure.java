/*
 * Damages the given entity by an amount equal to its own total armor value, after clearing its
 * hurt-resistance timer.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class VoidshotBulletHitsLivingEntityProcedure extends WayThroughDimensionsModElements.ModElement {
	public VoidshotBulletHitsLivingEntityProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1777);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure VoidshotBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// field_70172_ad is the hurt-resistance timer; clearing it lets this damage land even
			// right after another hit.
			entity.field_70172_ad = 0;
			// func_70658_aO is total armor, cast to int. For example, armor 20 deals 20 damage and
			// an unarmored target takes 0, so more armor makes this hit stronger.
			entity.func_70097_a(DamageSource.field_76380_i, (int) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0));
		}
	}
}
