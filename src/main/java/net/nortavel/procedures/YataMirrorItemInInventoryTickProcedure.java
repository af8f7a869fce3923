/*
 * Runs on each inventory tick of the mirror, but acts only when func_225608_bj_ is true and the
 * passed stack's item matches the item from func_184592_cb. If func_184614_ca also holds the
 * SwordOfTotsukaItem item and the entity is a server player, the "nortavel:tsukuyomi" advancement
 * is completed. While the "GE" double in persistent data is at least 1, short effects are renewed
 * and a "yatamirror" tick counter spends one GE every 100 ticks.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.SwordOfTotsukaItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class YataMirrorItemInInventoryTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public YataMirrorItemInInventoryTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1516);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure YataMirrorItemInInventoryTick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency itemstack for procedure YataMirrorItemInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Non-living entities compare against the empty stack, whose item cannot match the mirror.
		if ((entity.func_225608_bj_() && (itemstack.func_77973_b() == (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b())))) {
			// A fresh one-item stack is built only to read its item, and the 1 == (... ? 1 : 0)
			// form is a plain equality test.
			if ((1 == (((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()) == new ItemStack(SwordOfTotsukaItem.block, (int) (1)).func_77973_b()) ? 1 : 0))
					&& (entity instanceof ServerPlayerEntity)) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("nortavel:tsukuyomi"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// Criteria are granted only while the advancement is incomplete, so later ticks do
				// nothing more.
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			// These 10-tick effects at amplifier 255 are renewed every call, so they last only as
			// long as this check keeps passing.
			if (entity.getPersistentData().func_74769_h("GE") >= 1) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(net.minecraft.potion.Effects.field_76429_m, (int) 10, (int) 255, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(net.minecraft.potion.Effects.field_76426_n, (int) 10, (int) 255, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(net.minecraft.potion.Effects.field_188423_x, (int) 10, (int) 255, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(net.minecraft.potion.Effects.field_76421_d, (int) 10, (int) 255, (false), (false)));
				// This last effect is skipped while the SwordOfTotsukaItem item is in the
				// func_184614_ca slot.
				if ((1 != (((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()) == new ItemStack(
						SwordOfTotsukaItem.block, (int) (1)).func_77973_b()) ? 1 : 0)) && (entity instanceof LivingEntity))
					((LivingEntity) entity).func_195064_c(new EffectInstance(net.minecraft.potion.Effects.field_76437_t, (int) 10, (int) 255, (false), (false)));
				// tick counter: every 100 ticks of use one GE charge is consumed
				if ((entity.getPersistentData().func_74769_h("yatamirror") < 0) || (entity.getPersistentData().func_74769_h("yatamirror") >= 100)) {
					// Out-of-range values, including a stored 100 or more, restart at 0 instead of
					// counting on.
					entity.getPersistentData().func_74780_a("yatamirror", (double) 0);
				} else if ((entity.getPersistentData().func_74769_h("yatamirror") >= 0) || (entity.getPersistentData().func_74769_h("yatamirror") < 100)) {
					entity.getPersistentData().func_74780_a("yatamirror", (entity.getPersistentData().func_74769_h("yatamirror") + 1));
				}
				// For example, a counter at 99 becomes 100 above and is reset here in the same
				// call, so GE drops by 1. Because this block needs GE of at least 1, GE never goes
				// below 0 here.
				if (entity.getPersistentData().func_74769_h("yatamirror") == 100) {
					entity.getPersistentData().func_74780_a("yatamirror", (double) 0);
					entity.getPersistentData().func_74780_a("GE", (entity.getPersistentData().func_74769_h("GE") - 1));
				}
			}
		}
	}
}
