/*
 * Applies several status effects to the struck entity, then calls func_70015_d with 15, and deals
 * 5 extra damage when the entity's func_70658_aO value is 10 or more. Only the "entity" dependency
 * is read. A missing key logs a warning, while a key mapped to null returns without one.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.potion.FrostPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class WillOfTheGreatCreatorMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {

	public WillOfTheGreatCreatorMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1305);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure WillOfTheGreatCreatorMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195061_cb();
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(FrostPotion.potion, (int) 60, (int) 0, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(net.minecraft.potion.Effects.field_82731_v, (int) 60, (int) 3, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(net.minecraft.potion.Effects.field_76436_u, (int) 60, (int) 3, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(net.minecraft.potion.Effects.field_76440_q, (int) 60, (int) 3, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(net.minecraft.potion.Effects.field_76437_t, (int) 20, (int) 1, (false), (false)));
		// This call runs for any entity, unlike the LivingEntity-guarded calls above.
		entity.func_70015_d((int) 15);
		// Non-living entities score 0 here, so they never take the extra damage.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO() : 0) >= 10) {
			entity.field_70172_ad = 0;
			entity.func_70097_a(DamageSource.field_191291_g, (float) 5);
		}
	}
}
