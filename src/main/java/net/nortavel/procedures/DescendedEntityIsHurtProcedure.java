/*
 * When an entity is hurt, the attacker pays for it. The attacker's persistent "GE" value is spent
 * one point at a time, and once it is below 1 the attacker takes 25 damage instead.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class DescendedEntityIsHurtProcedure extends WayThroughDimensionsModElements.ModElement {
	public DescendedEntityIsHurtProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1775);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure DescendedEntityIsHurt!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// A missing "GE" key reads as 0, so the attacker is damaged. For example, GE 2.5 becomes
		// 1.5, while GE 0.5 triggers the 25 damage and stays unchanged.
		if (sourceentity.getPersistentData().func_74769_h("GE") >= 1) {
			sourceentity.getPersistentData().func_74780_a("GE", (sourceentity.getPersistentData().func_74769_h("GE")) - 1);
		} else {
			sourceentity.func_70097_a(DamageSource.field_82727_n, (float) 25);
		}
	}
}
