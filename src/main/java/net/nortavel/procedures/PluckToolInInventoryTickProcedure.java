/*
 * Gives Strength II in daytime to an entity holding the Pluck in its main hand, checked on every
 * inventory tick of the stack.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class PluckToolInInventoryTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public PluckToolInInventoryTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3342);
	}

	/**
	 * Both the entity and the stack are needed, since the stack's item is compared with the
	 * main-hand item.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure PluckToolInInventoryTick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency itemstack for procedure PluckToolInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The main-hand check compares item types, not stacks, so any Pluck in the main hand
		// counts even when this tick comes from another copy in the inventory.
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// "Sunlight Yellow Overdrive!": in daytime, the holder of the drawn sword gets Strength II,
		// renewed every tick.
		if ((entity instanceof LivingEntity) && ((LivingEntity) entity).func_184614_ca().func_77973_b() == itemstack.func_77973_b()
				&& entity.field_70170_p.func_72935_r()) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 10, (int) 1, (false), (false)));
		}
	}
}
