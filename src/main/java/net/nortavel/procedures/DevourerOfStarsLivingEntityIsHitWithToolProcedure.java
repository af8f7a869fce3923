/*
 * Handles a tool hit. The attacker spends 2 "GE" points from its persistent data, or, if it has
 * fewer, the struck entity takes 25 damage. In either case a living attacker then fires a
 * SpeedOfMindItem projectile, on the server side only.
 */
package net.nortavel.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.SpeedOfMindItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class DevourerOfStarsLivingEntityIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public DevourerOfStarsLivingEntityIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1822);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure DevourerOfStarsLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure DevourerOfStarsLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// For example, GE 3 becomes 1 with no extra damage, while GE 1.5 or a missing key (read as
		// 0) leads to the 25-damage branch.
		if (sourceentity.getPersistentData().func_74769_h("GE") >= 2) {
			sourceentity.getPersistentData().func_74780_a("GE", (sourceentity.getPersistentData().func_74769_h("GE")) - 2);
		} else {
			// Clears the target's hurt resistance so the extra 25 is not ignored right after the
			// tool's own hit.
			entity.field_70172_ad = 0;
			entity.func_70097_a(DamageSource.field_82727_n, (float) 25);
		}
		// Fires whether or not GE was spent, passing arguments (9, 2.0, 5) and a fresh Random.
		if (sourceentity instanceof LivingEntity) {
			Entity _ent = sourceentity;
			if (!_ent.field_70170_p.func_201670_d()) {
				SpeedOfMindItem.shoot(_ent.field_70170_p, (LivingEntity) sourceentity, new Random(), 9, 2.0, (int) 5);
			}
		}
	}
}
