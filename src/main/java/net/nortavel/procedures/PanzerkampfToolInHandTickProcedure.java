/*
 * Grants rage-mode buffs while the Panzerkampf is held in hand, based on the rage time its hit
 * handler stores and its inventory tick counts down.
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
public class PanzerkampfToolInHandTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public PanzerkampfToolInHandTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3315);
	}

	/**
	 * Only the entity and its "panzerrage" value are read; this handler never changes the counter.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure PanzerkampfToolInHandTick!");
			return;
		}
		// Strength and Speed are both at amplifier 1 (level II) for 10 ticks; renewed every tick,
		// they last at most half a second after rage reaches 0 or the sword leaves the hand.
		Entity entity = (Entity) dependencies.get("entity");
		// Rage mode: while "panzerrage" is above 0, the holder of the drawn sword gets Strength II and
		// Speed II, renewed every tick.
		if ((entity.getPersistentData().func_74769_h("panzerrage") > 0) && (entity instanceof LivingEntity)) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 10, (int) 1, (false), (false)));
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 10, (int) 1, (false), (false)));
		}
	}
}
