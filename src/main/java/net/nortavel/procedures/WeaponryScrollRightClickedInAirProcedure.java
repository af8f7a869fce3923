/*
 * Spends 2 points of the "GE" value in the entity's persistent data to fire three arrows along the
 * entity's look direction; the Twilight armor procedure builds that value up. The arrows differ
 * only in speed (1, 2 and 3), and all share damage 6 and knockback 1. A player then gets a 40-tick
 * cooldown on the used item. With GE below 2, nothing happens and no cooldown is set.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.ItemStack;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class WeaponryScrollRightClickedInAirProcedure extends WayThroughDimensionsModElements.ModElement {
	public WeaponryScrollRightClickedInAirProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1459);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure WeaponryScrollRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency itemstack for procedure WeaponryScrollRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (entity.getPersistentData().func_74769_h("GE") >= 2) {
			// Example: GE 5 becomes 3. The deduction runs on both logical sides, while arrows
			// spawn only where func_201670_d is false.
			entity.getPersistentData().func_74780_a("GE", entity.getPersistentData().func_74769_h("GE") - 2);
			if (entity instanceof LivingEntity) {
				Entity _ent = entity;
				if (!_ent.field_70170_p.func_201670_d()) {
					// The arrow is owned by the caster, and func_70186_c aims it along
					// func_70040_Z, the look vector, with zero inaccuracy.
					ArrowEntity entityToSpawn = new ArrowEntity(_ent.field_70170_p, (LivingEntity) entity);
					entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, 1,
							0);
					// Base damage 6 and knockback 1 are set before the arrow is added to the
					// world.
					entityToSpawn.func_70239_b(6);
					entityToSpawn.func_70240_a(1);
					_ent.field_70170_p.func_217376_c(entityToSpawn);
				}
			}
			if (entity instanceof LivingEntity) {
				Entity _ent = entity;
				if (!_ent.field_70170_p.func_201670_d()) {
					ArrowEntity entityToSpawn = new ArrowEntity(_ent.field_70170_p, (LivingEntity) entity);
					// Same shot at speed 2, so the three arrows leave in one direction at
					// different speeds.
					entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, 2,
							0);
					entityToSpawn.func_70239_b(6);
					entityToSpawn.func_70240_a(1);
					_ent.field_70170_p.func_217376_c(entityToSpawn);
				}
			}
			if (entity instanceof LivingEntity) {
				Entity _ent = entity;
				if (!_ent.field_70170_p.func_201670_d()) {
					ArrowEntity entityToSpawn = new ArrowEntity(_ent.field_70170_p, (LivingEntity) entity);
					entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, 3,
							0);
					entityToSpawn.func_70239_b(6);
					entityToSpawn.func_70240_a(1);
					_ent.field_70170_p.func_217376_c(entityToSpawn);
				}
			}
			// The cooldown keys on the item type of the passed itemstack, so every stack of that
			// item is blocked for 40 ticks.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 40);
			}
		}
	}
}
