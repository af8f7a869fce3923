/*
 * On a swing, resets the entity's "stealth" persistent counter to 0. This restarts the build-up in
 * JackTheRipperToolInHandTickProcedure and makes JackTheRipperMakeItemGlowProcedure return false.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class JackTheRipperEntitySwingsItemProcedure extends WayThroughDimensionsModElements.ModElement {
	public JackTheRipperEntitySwingsItemProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1960);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The procedure returns early when the entity is missing; only an absent key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure JackTheRipperEntitySwingsItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getPersistentData().func_74780_a("stealth", 0);
	}
}
