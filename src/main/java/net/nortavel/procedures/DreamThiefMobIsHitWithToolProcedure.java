/*
 * Spends the attacker's GE, a number kept in the attacker's persistent entity data, to slow what
 * it hits. Both the struck entity and the source entity must be in the dependency map. The charge
 * is taken before the instanceof check, so a hit on a non-living entity still costs 3.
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
public class DreamThiefMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public DreamThiefMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3306);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure DreamThiefMobIsHitWithTool!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure DreamThiefMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Uses 3 GE: a hit with at least 3 GE costs three and slows the target (100 ticks, level II).
		// Below 3, nothing is spent and no effect is applied.
		if (sourceentity.getPersistentData().func_74769_h("GE") >= 3) {
			// GE is read and written as a double; an attacker that never had it reads 0 and pays
			// nothing. Example: 5 GE leaves 2, and a second hit at 2 does nothing.
			sourceentity.getPersistentData().func_74780_a("GE", (sourceentity.getPersistentData().func_74769_h("GE") - 3));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 100, (int) 1, (false), (false)));
		}
	}
}
