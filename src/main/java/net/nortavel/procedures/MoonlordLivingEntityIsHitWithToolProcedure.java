/*
 * Makes an entity struck by the Moonlord sword glow for a short time.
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
public class MoonlordLivingEntityIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public MoonlordLivingEntityIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3325);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure MoonlordLivingEntityIsHitWithTool!");
			return;
		}
		// A non-living target, or a null target value, gets no effect.
		Entity entity = (Entity) dependencies.get("entity");
		// The sword has no tooltip; its hit makes the target glow for 100 ticks.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 100, (int) 0, (false), (false)));
	}
}
