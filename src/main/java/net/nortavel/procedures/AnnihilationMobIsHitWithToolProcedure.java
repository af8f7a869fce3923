/*
 * On each tool hit, calls func_70015_d with 5 on the struck entity. Then, by chance, it lowers a
 * living target's health by exactly 1 by writing the value back directly, not through a damage
 * source.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class AnnihilationMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public AnnihilationMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1216);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure AnnihilationMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_70015_d((int) 5);
		// Math.random() is uniform over [0, 1), so values below 0.2 give a 1 in 5 chance per hit.
		if (Math.random() < 0.2) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70606_j(
						((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) - ((float) 1));
		}
	}
}
