/*
 * Reacts to a swing of the tool by giving the swinging entity, if it is living, a short Haste
 * effect; only the entity entry of the dependency map is read, and a missing entity ends the call
 * with no effect.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class CatastropheEntitySwingsItemProcedure extends WayThroughDimensionsModElements.ModElement {
	public CatastropheEntitySwingsItemProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3319);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure CatastropheEntitySwingsItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The pickaxe hastens its wielder: each swing renews Haste for 20 ticks.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 20, (int) 0, (false), (false)));
	}
}
