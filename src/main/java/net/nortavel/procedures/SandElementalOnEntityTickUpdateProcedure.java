/*
 * Reads a living entity's value from func_110143_aJ and, when that value is at most 325, applies
 * four effects lasting 10 ticks each. No effect is removed when the value is above 325.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class SandElementalOnEntityTickUpdateProcedure extends WayThroughDimensionsModElements.ModElement {
	public SandElementalOnEntityTickUpdateProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1111);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// If the entity key is absent, a warning is logged. If it is present but null, the method
		// returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure SandElementalOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double hp = 0;
		// A non-living entity gets -1. That passes the check at 118, but the instanceof guards
		// below then skip every effect, so nothing happens.
		hp = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1);
		// The check is inclusive: a value of 325 applies all four effects, and 326 applies none.
		if (hp <= 325) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 10, (int) 2, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 10, (int) 1, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 10, (int) 255, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, 10, (int) 255, (false), (false)));
		}
	}
}
