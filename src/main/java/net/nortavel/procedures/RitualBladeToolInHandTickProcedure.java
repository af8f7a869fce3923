/*
 * Applies Effects.field_76437_t to a living entity for 10 ticks at amplifier 255 whenever the "GE"
 * value in its persistent data is below 9. A non-living entity gets nothing.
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
public class RitualBladeToolInHandTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public RitualBladeToolInHandTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1460);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and a null value returns silently. In both cases no effect
		// is applied.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure RitualBladeToolInHandTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The threshold is strict, so GE = 8.9 applies the effect and GE = 9 does not.
		if (((entity.getPersistentData().func_74769_h("GE")) < 9)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 10, (int) 255, (false), (false)));
		}
	}
}
