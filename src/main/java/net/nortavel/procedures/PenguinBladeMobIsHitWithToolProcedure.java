/*
 * Frosts an entity hit by the Penguin Blade, with a longer effect when the hit happens at a low
 * height.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.potion.FrostPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class PenguinBladeMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public PenguinBladeMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3331);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure PenguinBladeMobIsHitWithTool!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency y for procedure PenguinBladeMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The passed y, widened from Integer if needed, is the height compared below.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		// Frosts the target: 40 ticks, or 80 below sea level (y 63), the penguins' water.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(FrostPotion.potion, (int) ((y < 63) ? 80 : 40), (int) 0, (false), (false)));
	}
}
