/*
 * On a swing by a player holding a FrausshroomBlock item, fires a ShroomshooterItem projectile and
 * removes one FrausshroomBlock item from the inventory. Only the "entity" dependency is read.
 */
package net.nortavel.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.block.FrausshroomBlock;
import net.nortavel.item.ShroomshooterItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class GunswordEntitySwingsItemProcedure extends WayThroughDimensionsModElements.ModElement {
	public GunswordEntitySwingsItemProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1881);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure GunswordEntitySwingsItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// func_70431_c is asked about a one-item FrausshroomBlock.block stack, so one item in any
		// inventory slot is enough. Non-players are ignored entirely.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrausshroomBlock.block, (int) (1)))) {
			// The shot depends on func_201670_d returning false, but the removal below does not. A
			// new Random is created on every call and passed with 1.0F, 2.0 and 5.
			if (entity instanceof LivingEntity && !entity.field_70170_p.func_201670_d())
				ShroomshooterItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 1.0F, 2.0, 5);
			if (entity instanceof PlayerEntity) {
				// func_234564_a_ removes up to 1 item whose func_77973_b matches, and is passed
				// the func_234641_j_ result of field_71069_bz.
				ItemStack _stktoremove = new ItemStack(FrausshroomBlock.block, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
