/*
 * Handles a right click with the Will of the Steve item. It reads the user and the used stack from
 * the dependency map, gives a living user two timed effects and, when the user is a player, puts
 * the item on cooldown.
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
public class WillOfTheSteveRightClickedInAirProcedure extends WayThroughDimensionsModElements.ModElement {
	public WillOfTheSteveRightClickedInAirProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3340);
	}

	/**
	 * If any of the three keys is null, the whole click is dropped before any effect is given or
	 * any cooldown is set.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure WillOfTheSteveRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency itemstack for procedure WillOfTheSteveRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure WillOfTheSteveRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The stack only names the item for the cooldown. The cooldown then covers every stack of
		// that item, not just the one in hand.
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		IWorld world = (IWorld) dependencies.get("world");
		// A right click steels the wielder: Strength II and Resistance II for 100 ticks. The item
		// type then cools down for 300 ticks.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 100, (int) 1, (false), (false)));
		// This effect has the same length and level as the first. The false flags make both
		// non-ambient and hide their particles. Since a player must wait 300 ticks, each 100-tick
		// buff leaves a 200-tick gap before it can be renewed.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 100, (int) 1, (false), (false)));
		// Only players own a cooldown tracker, so other living users get the effects with no
		// cooldown at all.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 300);
	}
}
