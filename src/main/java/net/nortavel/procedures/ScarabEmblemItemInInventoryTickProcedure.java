/*
 * Calls func_70066_B on the entity, then applies Effects.field_76429_m at amplifier 1 for 10 ticks
 * while the entity's func_70658_aO value is below 20.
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
public class ScarabEmblemItemInInventoryTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public ScarabEmblemItemInInventoryTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1160);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ScarabEmblemItemInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This call runs for every non-null entity, living or not, before the armor check.
		entity.func_70066_B();
		double armor = 0;
		// A non-living entity gets 0, which passes the check at 186. The instanceof guard then
		// skips the effect.
		armor = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0);
		if (armor < 20) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 10, (int) 1, (false), (false)));
		}
	}
}
