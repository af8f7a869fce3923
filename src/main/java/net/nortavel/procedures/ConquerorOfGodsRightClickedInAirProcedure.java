/*
 * Handles a right click in the air with the Conqueror of Gods: living users get two short effects,
 * and players also put the item type on cooldown. It requires entity, itemstack and world in the
 * dependency map and stops before any effect if one is missing; the stack is used only to name the
 * item for the cooldown.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.IWorld;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class ConquerorOfGodsRightClickedInAirProcedure extends WayThroughDimensionsModElements.ModElement {
	public ConquerorOfGodsRightClickedInAirProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3335);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ConquerorOfGodsRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency itemstack for procedure ConquerorOfGodsRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure ConquerorOfGodsRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		IWorld world = (IWorld) dependencies.get("world");
		// Assasin Type: a right click hides the wielder (Invisibility and Speed III for 100 ticks).
		// The item type then cools down for 200 ticks.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, (int) 100, (int) 0, (false), (false)));
		// Amplifier 2 is level III; both effects share the 100-tick duration, so they end together
		// after 5 seconds at 20 ticks per second.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 100, (int) 2, (false), (false)));
		// The cooldown is keyed by item type, so every Conqueror of Gods stack the player holds is
		// blocked for the 200 ticks, ten seconds, not just this one.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 200);
	}
}
