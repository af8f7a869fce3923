/*
 * Gives the living entity struck by this tool the Frost effect for a short time, taking the target
 * from the dependency map.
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
public class YukiLivingEntityIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public YukiLivingEntityIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3326);
	}

	/**
	 * No "entity" value means no effect. A warning is logged only when the key is absent, not when
	 * it is present but null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure YukiLivingEntityIsHitWithTool!");
			return;
		}
		// 40 ticks is two seconds. Amplifier 0 is the first level, and the false flags hide the
		// particles and mark the effect non-ambient. A target that is not a LivingEntity gets
		// nothing.
		Entity entity = (Entity) dependencies.get("entity");
		// "Yuki" is snow: every hit frosts the target for 40 ticks.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(FrostPotion.potion, (int) 40, (int) 0, (false), (false)));
	}
}
