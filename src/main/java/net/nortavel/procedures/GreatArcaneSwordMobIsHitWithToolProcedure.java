/*
 * Deals a fixed 2 points of magic damage to the entity struck by the Great Arcane Sword, as a
 * second hit on top of the normal one.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class GreatArcaneSwordMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public GreatArcaneSwordMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3321);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without a target entity nothing is dealt; a null value returns without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure GreatArcaneSwordMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Every hit adds 2 magic damage.
		entity.field_70172_ad = 0;
		// The hurt-resistance timer was zeroed just before, so this second hit in the same tick is
		// not swallowed by the target's invulnerability window.
		entity.func_70097_a(DamageSource.field_76376_m, (float) 2);
	}
}
