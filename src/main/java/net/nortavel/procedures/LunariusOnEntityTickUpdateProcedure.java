/*
 * Counts calls on the entity under the "despawn" key of its persistent data. When the count
 * reaches 120, it deals 999 damage with DamageSource.field_205132_u. The counter resets to 0 when
 * it is negative or at 120 and above; otherwise it gains 1.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class LunariusOnEntityTickUpdateProcedure extends WayThroughDimensionsModElements.ModElement {
	public LunariusOnEntityTickUpdateProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 694);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure LunariusOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getPersistentData().func_74769_h("despawn") < 0) || (entity.getPersistentData().func_74769_h("despawn") >= 120)) {
			entity.getPersistentData().func_74780_a("despawn", 0);
		} else if ((entity.getPersistentData().func_74769_h("despawn") >= 0) || (entity.getPersistentData().func_74769_h("despawn") < 120)) {
			entity.getPersistentData().func_74780_a("despawn", (entity.getPersistentData().func_74769_h("despawn")) + 1);
		}
		// The check comes after the update, so from a fresh 0 the 120th call deals the damage. If
		// the entity survives, the next call resets the counter to 0 and a new 121-call cycle
		// begins.
		if (entity.getPersistentData().func_74769_h("despawn") == 120) {
			entity.func_70097_a(DamageSource.field_205132_u, (float) 999);
		}
	}
}
