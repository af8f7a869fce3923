/*
 * On a hit, gives the struck living entity a one-in-five chance of receiving the FrostPotion
 * effect.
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
public class IcemournMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public IcemournMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1094);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The procedure returns early without an entity; a key that is present but null is not
		// logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure IcemournMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.random() falls below 0.2 on about one hit in five. The EffectInstance lasts 60
		// ticks (3 seconds at 20 ticks per second) at amplifier 0, with both flags false.
		if ((Math.random() < 0.2) && (entity instanceof LivingEntity)) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(FrostPotion.potion, (int) 60, (int) 0, (false), (false)));
		}
	}
}
