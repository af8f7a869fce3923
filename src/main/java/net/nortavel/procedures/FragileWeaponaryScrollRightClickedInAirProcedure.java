/*
 * Spends 2 from the entity's persistent "GE" number to fire three arrows along the entity's look
 * direction. Each arrow has damage 1 and knockback 1, and the three speeds are 1, 2 and 3.
 * Afterwards, with a 10% chance, one item of the scroll's type is removed from a player's
 * inventory, and the item is put on an 8 second cooldown. Arrows are spawned only for living
 * entities in a non-remote world, while the "GE" deduction happens whenever the check passes.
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
public class FragileWeaponaryScrollRightClickedInAirProcedure extends WayThroughDimensionsModElements.ModElement {
	public FragileWeaponaryScrollRightClickedInAirProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1571);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// As with the item stack check below, a present null value returns without a warning, and
		// only an absent key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure FragileWeaponaryScrollRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				WayThroughDimensionsMod.LOGGER
						.warn("Failed to load dependency itemstack for procedure FragileWeaponaryScrollRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Below 2, nothing is spent, spawned or put on cooldown.
		if (entity.getPersistentData().func_74769_h("GE") >= 2) {
			entity.getPersistentData().func_74780_a("GE", entity.getPersistentData().func_74769_h("GE") - 2);
			if ((entity instanceof LivingEntity)) {
				// Client worlds skip this block, so each arrow is created only in the server
				// world.
				if (!entity.field_70170_p.func_201670_d()) {
					ArrowEntity entityToSpawn = new ArrowEntity(entity.field_70170_p, (LivingEntity) entity);
					// The last argument 0 gives the shot no random spread, and speed 1 makes this
					// the slowest of the three arrows.
					entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, 1, (float) 0);
					entityToSpawn.func_70239_b(1);
					entityToSpawn.func_70240_a(1);
					entity.field_70170_p.func_217376_c(entityToSpawn);
				}
			}
			if ((entity instanceof LivingEntity)) {
				if (!entity.field_70170_p.func_201670_d()) {
					ArrowEntity entityToSpawn = new ArrowEntity(entity.field_70170_p, (LivingEntity) entity);
					// This is the same shot at speed 2, so the three arrows travel the same line
					// but at different speeds.
					entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, (float) 2, (float) 0);
					entityToSpawn.func_70239_b(1);
					entityToSpawn.func_70240_a(1);
					entity.field_70170_p.func_217376_c(entityToSpawn);
				}
			}
			if ((entity instanceof LivingEntity)) {
				if (!entity.field_70170_p.func_201670_d()) {
					ArrowEntity entityToSpawn = new ArrowEntity(entity.field_70170_p, (LivingEntity) entity);
					entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, (float) 3, (float) 0);
					entityToSpawn.func_70239_b(1);
					entityToSpawn.func_70240_a(1);
					entity.field_70170_p.func_217376_c(entityToSpawn);
				}
			}
			if ((Math.random() < 0.1)) {
				// Only players lose an item; the predicate matches by item type and removes at
				// most one.
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = itemstack;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			}
			// 160 ticks is 8 seconds. Because the cooldown is keyed on the item type, it still
			// applies after the last item was just removed.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 160);
		}
	}
}
