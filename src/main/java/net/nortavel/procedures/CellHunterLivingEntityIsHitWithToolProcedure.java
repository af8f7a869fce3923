/*
 * Makes a tool hit fatal for living targets by dealing extra damage equal to the target's maximum
 * health; the struck entity is the only dependency read.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class CellHunterLivingEntityIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public CellHunterLivingEntityIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3317);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure CellHunterLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Every taken damage is death: the target takes an armour-bypassing hit as large as its
		// maximum health. Non-living entities are skipped.
		if (entity instanceof LivingEntity) {
			// Example: a 20-health target takes 20 more on top of the tool's hit; the call goes
			// through the entity's normal damage handling, and the hurt timer is not reset here,
			// so an active timer or immunity to this source can still stop it.
			entity.func_70097_a(DamageSource.field_76380_i, ((LivingEntity) entity).func_110138_aP());
		}
	}
}
