/*
 * Spends 10 of an entity's "GE" persistent value to apply four effects, but only when its
 * func_110143_aJ value is below 5 and GE is at least 10. Three effects last 200 ticks at amplifier
 * 9, and one lasts 100 ticks at amplifier 1.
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
public class ScrollOfBerserkRightClickedInAirProcedure extends WayThroughDimensionsModElements.ModElement {
	public ScrollOfBerserkRightClickedInAirProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1829);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ScrollOfBerserkRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double hp = 0;
		// A non-living entity gets -1, which passes hp < 5. If its GE is at least 10, the effects
		// are skipped by the instanceof guards, but GE is still reduced below.
		hp = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1);
		// Both checks must pass: hp = 4.5 with GE = 10 enters the branch, while hp = 5 or GE = 9.9
		// does not.
		if (((hp < 5) && ((entity.getPersistentData().func_74769_h("GE")) >= 10))) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 200, (int) 9, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 200, (int) 9, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 200, (int) 9, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, 100, (int) 1, (false), (false)));
			{
				// The subtraction runs after the effects, using a fresh read of GE. For example,
				// GE = 14 is stored back as 4.
				double _setval = (entity.getPersistentData().func_74769_h("GE")) - 10;
				entity.getPersistentData().func_74780_a("GE", _setval);
			}
		}
	}
}
