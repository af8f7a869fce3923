/*
 * Spends 2 from the entity's persistent "GE" number to give a regeneration effect, put the
 * scroll's item on a cooldown for players, and, with a 10% chance, take one item of that type from
 * the player's inventory. Nothing happens when "GE" is below 2. The procedure returns early if
 * either the entity or the item stack dependency is null.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class FragileHealingScrollRightClickedInAirProcedure extends WayThroughDimensionsModElements.ModElement {
	public FragileHealingScrollRightClickedInAirProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1569);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null returns silently; only an absent key logs the
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure FragileHealingScrollRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency itemstack for procedure FragileHealingScrollRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// For example, "GE" at 5.0 drops to 3.0; at 1.5 the whole block is skipped.
		if (entity.getPersistentData().func_74769_h("GE") >= 2) {
			entity.getPersistentData().func_74780_a("GE", entity.getPersistentData().func_74769_h("GE") - 2);
			// The effect lasts 600 ticks (30 seconds) at amplifier 0, and the two false flags make
			// it non-ambient and without particles.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 600, 0, (false), (false)));
			// 1200 ticks is a 60 second cooldown, keyed on the item type rather than this one
			// stack.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 1200);
			if ((Math.random() < 0.1)) {
				if (entity instanceof PlayerEntity) {
					// The predicate matches by item type, so the single removed item may come from
					// any stack of that item, not only the one in hand.
					ItemStack _stktoremove = itemstack;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			}
		}
	}
}
