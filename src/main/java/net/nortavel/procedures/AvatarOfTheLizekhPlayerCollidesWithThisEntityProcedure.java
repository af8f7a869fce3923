/*
 * Deals 50 damage of DamageSource.field_191291_g to the entity under "sourceentity" each time it
 * runs. A missing key is logged and a null value is skipped without a message, and in both cases
 * no damage is dealt.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class AvatarOfTheLizekhPlayerCollidesWithThisEntityProcedure extends WayThroughDimensionsModElements.ModElement {
	public AvatarOfTheLizekhPlayerCollidesWithThisEntityProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1299);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WayThroughDimensionsMod.LOGGER
						.warn("Failed to load dependency sourceentity for procedure AvatarOfTheLizekhPlayerCollidesWithThisEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The amount is a fixed 50, whatever the state of either entity.
		sourceentity.func_70097_a(DamageSource.field_191291_g, (float) 50);
	}
}
