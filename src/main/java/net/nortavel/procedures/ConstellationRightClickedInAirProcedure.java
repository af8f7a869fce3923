/*
 * On a right click in the air, launches a Speed of Mind projectile from the user and then puts the
 * clicked item type on cooldown for players. Entity, itemstack and world must all be in the
 * dependency map; any one missing ends the call before the shot.
 */
package net.nortavel.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.SpeedOfMindItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class ConstellationRightClickedInAirProcedure extends WayThroughDimensionsModElements.ModElement {
	public ConstellationRightClickedInAirProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3338);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ConstellationRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency itemstack for procedure ConstellationRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure ConstellationRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		IWorld world = (IWorld) dependencies.get("world");
		// A right click shoots a star (the Speed of Mind projectile), on the server only. The item
		// type then cools down for 20 ticks.
		if (entity instanceof LivingEntity && !world.func_201670_d()) {
			SpeedOfMindItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), (float) 2, 2, (int) 0);
		}
		// This step runs on both sides and even when nothing was shot, as for a non-living user;
		// 20 ticks is one second, during which every stack of this item type is blocked.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 20);
	}
}
