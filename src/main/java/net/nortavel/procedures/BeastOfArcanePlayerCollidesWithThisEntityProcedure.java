/*
 * Hits the entity under "sourceentity" with four separate 1-point damage calls, each from a
 * different DamageSource. A missing key is logged and a null value is skipped without a message,
 * and either way no damage is dealt.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class BeastOfArcanePlayerCollidesWithThisEntityProcedure extends WayThroughDimensionsModElements.ModElement {
	public BeastOfArcanePlayerCollidesWithThisEntityProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1192);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER
						.warn("Failed to load dependency sourceentity for procedure BeastOfArcanePlayerCollidesWithThisEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The four calls run in a fixed order and their results are ignored, so whatever the first
		// returns, the other three still run.
		sourceentity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		sourceentity.func_70097_a(DamageSource.field_191291_g, (float) 1);
		sourceentity.func_70097_a(DamageSource.field_82727_n, (float) 1);
		sourceentity.func_70097_a(DamageSource.field_82728_o, (float) 1);
	}
}
