/*
 * Gives the Phantom Blade a random chance to blind the entity it hits.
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
public class PhantomBladeMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public PhantomBladeMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3327);
	}

	/**
	 * Math.random() is below 0.2 for one draw in five on average, and the roll happens before the
	 * living check.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure PhantomBladeMobIsHitWithTool!");
			return;
		}
		// A non-living target is skipped even when the roll succeeds; a repeat hit that rolls
		// again restarts the 40-tick blindness.
		Entity entity = (Entity) dependencies.get("entity");
		// One hit in five blinds the target for 40 ticks.
		if ((Math.random() < 0.2) && (entity instanceof LivingEntity)) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 40, (int) 0, (false), (false)));
		}
	}
}
