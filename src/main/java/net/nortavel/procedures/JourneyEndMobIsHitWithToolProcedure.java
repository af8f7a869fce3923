/*
 * When the tool hits, the struck entity gets two long vanilla effects and has 15 passed to
 * func_70015_d. A living target, on the side where the world check is false, also fires an
 * ArrowEntity with itself as the shooter.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class JourneyEndMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public JourneyEndMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1298);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure JourneyEndMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both effects last 25555 ticks, about 21 minutes at 20 ticks per second, at amplifier 2
		// with both flags false.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 25555, (int) 2, (false), (false)));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 25555, (int) 2, (false), (false)));
		}
		entity.func_70015_d((int) 15);
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				// The arrow is aimed along the x, y and z of the vector from func_70040_Z, with 2
				// and 0 as the last shoot arguments. It then receives 5 through func_70239_b and 5
				// through func_70240_a before it is added to the world.
				ArrowEntity entityToSpawn = new ArrowEntity(_ent.field_70170_p, (LivingEntity) entity);
				entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, (float) 2, (float) 0);
				entityToSpawn.func_70239_b((double) 5);
				entityToSpawn.func_70240_a((int) 5);
				_ent.field_70170_p.func_217376_c(entityToSpawn);
			}
		}
	}
}
