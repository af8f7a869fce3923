/*
 * Turns a tool hit into a drain: if the attacker has enough GE in its persistent data, it pays for
 * one extra damage hit on the target and is healed by the same amount when that hit goes through.
 * Entity and sourceentity must both be present.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class DruidBladeLivingEntityIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public DruidBladeLivingEntityIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3307);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure DruidBladeLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure DruidBladeLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Uses 3 GE for attack: a hit with at least 3 GE costs three and steals HP. Below 3, nothing
		// is spent and nothing is stolen.
		if (sourceentity.getPersistentData().func_74769_h("GE") >= 3) {
			// The cost is taken first and is not refunded if the damage is later refused.
			sourceentity.getPersistentData().func_74780_a("GE", (sourceentity.getPersistentData().func_74769_h("GE") - 3));
			// 4 damage to the target; the attacker gets 4 health only if it landed.
			entity.field_70172_ad = 0;
			// The damage call returns whether it took effect, which gates the heal; example: an
			// attacker at 14 health lands it and goes to 18, while a non-living attacker still
			// pays but gains nothing.
			if (entity.func_70097_a(DamageSource.field_76376_m, (float) 4) && (sourceentity instanceof LivingEntity))
				((LivingEntity) sourceentity).func_70606_j(((LivingEntity) sourceentity).func_110143_aJ() + (float) 4);
		}
	}
}
