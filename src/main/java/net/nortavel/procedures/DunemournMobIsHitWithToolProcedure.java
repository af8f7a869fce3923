/*
 * Slows whatever the tool strikes, using only the struck entity from the dependency map; a missing
 * key is logged, a null value returns silently.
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
public class DunemournMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public DunemournMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3324);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure DunemournMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The target sinks as in sand: Slowness for 60 ticks. Non-living targets get nothing.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 60, (int) 0, (false), (false)));
	}
}
