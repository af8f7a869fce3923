/*
 * Deals damage to an entity hit with the Shroom Key, scaled from the target's own armor.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class ShroomKeyLivingEntityIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public ShroomKeyLivingEntityIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1758);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER
						.warn("Failed to load dependency entity for procedure ShroomKeyLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Resetting the hurt-resistance timer makes the extra damage land right after the tool hit
		// instead of being absorbed by invulnerability ticks.
		entity.field_70172_ad = 0;
		// The damage is twice the total armor value: 15 armor gives 30 damage, and a non-living
		// entity gets 0.
		entity.func_70097_a(DamageSource.field_82728_o,
				(((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0)) * (1 + 1)));
	}
}
