/*
 * Trades 12 of an entity's "GE" persistent value and 10 points of its func_110143_aJ value for
 * MercyPotion.potion lasting 2400 ticks. This happens only when GE is at least 12 and that value
 * is above 10.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.potion.MercyPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class ScrollOfMasochismRightClickedInAirProcedure extends WayThroughDimensionsModElements.ModElement {
	public ScrollOfMasochismRightClickedInAirProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1828);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ScrollOfMasochismRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double hp = 0;
		// The hp assignment inside the condition runs only when the GE check passes, because &&
		// stops early. A non-living entity gets -1 and fails the > 10 check, so nothing changes
		// for it.
		if (((entity.getPersistentData().func_74769_h("GE")) >= 12) && ((hp = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1)) > 10)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(MercyPotion.potion, 2400, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70606_j((float) (hp - 10));
			{
				// GE is read again and reduced by 12 after the effect and the hp change. For
				// example, GE = 15 is stored as 3.
				double _setval = (entity.getPersistentData().func_74769_h("GE")) - 12;
				entity.getPersistentData().func_74780_a("GE", _setval);
			}
		}
	}
}
