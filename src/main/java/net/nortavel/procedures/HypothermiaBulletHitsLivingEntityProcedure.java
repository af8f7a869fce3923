/*
 * Applies the mod's Frost effect to a living entity hit by a hypothermia bullet.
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
public class HypothermiaBulletHitsLivingEntityProcedure extends WayThroughDimensionsModElements.ModElement {
	public HypothermiaBulletHitsLivingEntityProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3344);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure HypothermiaBulletHitsLivingEntity!");
			return;
		}
		// A bullet hitting a non-living entity does nothing.
		Entity entity = (Entity) dependencies.get("entity");
		// The ice sniper's bullet frosts what it hits for 100 ticks.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(FrostPotion.potion, (int) 100, (int) 0, (false), (false)));
	}
}
