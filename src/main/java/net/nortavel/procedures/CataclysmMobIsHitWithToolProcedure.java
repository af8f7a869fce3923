/*
 * Adds a chance-based bonus to a tool's hit: given the struck entity from the dependency map, it
 * rolls Math.random and, on a win, deals extra damage directly to that entity.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class CataclysmMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public CataclysmMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3320);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure CataclysmMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// One hit in five deals 5 more damage.
		if (Math.random() < 0.2) {
			// Clearing the hurt-resistance timer first lets the bonus land in the same tick as the
			// weapon's own hit, which would otherwise block or reduce it.
			entity.field_70172_ad = 0;
			entity.func_70097_a(DamageSource.field_191291_g, (float) 5);
		}
	}
}
