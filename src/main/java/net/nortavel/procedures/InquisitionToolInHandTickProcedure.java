/*
 * While the tool is in hand, applies a vanilla effect at amplifier 255 for 10 ticks whenever the
 * holder's "GE" persistent value is 8 or less.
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
public class InquisitionToolInHandTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public InquisitionToolInHandTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1481);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure InquisitionToolInHandTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A missing "GE" key reads as 0 and so triggers the effect. The 10-tick duration means the
		// effect lasts only as long as calls keep coming. InquisitionMobIsHitWithToolProcedure
		// decrements this same key on the attacker.
		if ((entity.getPersistentData().func_74769_h("GE") <= 8) && (entity instanceof LivingEntity)) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 10, (int) 255, (false), (false)));
		}
	}
}
