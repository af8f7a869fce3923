/*
 * When the given stack's item is held in the off hand, the main hand holds the empty stack's item
 * and the entity is sneaking, this applies six effects and 1 point of damage. It is meant to run
 * on each inventory tick of the item, and the effects last 40 or 200 ticks at amplifier 4. Both
 * trailing flags are false, and each call renews the effects, so they persist while the pose is
 * held.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class MindbreakerItemInInventoryTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public MindbreakerItemInInventoryTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 866);
	}

	/**
	 * The entity key is checked first and itemstack second. A null value ends the call, with a
	 * warning logged only for an absent key.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure MindbreakerItemInInventoryTick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency itemstack for procedure MindbreakerItemInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Item in the off hand, main hand empty, while sneaking
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == itemstack.func_77973_b() && entity.func_225608_bj_())
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == ItemStack.field_190927_a.func_77973_b())) {
			// Items are compared rather than stacks, so any stack of the same item type in the off
			// hand satisfies the test. For a non-living entity both hands read as the empty stack,
			// so the off-hand test passes only when itemstack itself holds the empty stack's item.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 40, (int) 4, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 40, (int) 4, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 200, (int) 4, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 200, (int) 4, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 40, (int) 4, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 40, (int) 4, (false), (false)));
			// The 1 point of damage comes from DamageSource.field_76376_m and is dealt on every
			// call that passes the test.
			entity.func_70097_a(DamageSource.field_76376_m, (float) 1);
		}
	}
}
