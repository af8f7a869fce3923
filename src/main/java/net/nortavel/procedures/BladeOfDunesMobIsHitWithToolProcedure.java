/*
 * Hit handler for a sword that keeps a per-stack hit counter and blinds the target on every fifth
 * hit, given the struck entity and the stack in the map.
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
public class BladeOfDunesMobIsHitWithToolProcedure extends WayThroughDimensionsModElements.ModElement {
	public BladeOfDunesMobIsHitWithToolProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3323);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Present-but-null values return without a warning; only absent keys are logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure BladeOfDunesMobIsHitWithTool!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency itemstack for procedure BladeOfDunesMobIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The blade counts its hits in its own tag ("hits", created on demand). Every fifth hit
		// throws sand in the target's eyes: Blindness for 60 ticks, and the count starts again.
		itemstack.func_196082_o().func_74780_a("hits", (itemstack.func_196082_o().func_74769_h("hits") + 1));
		// The counter is stored as a double. From a fresh stack, hits 1 to 4 do nothing; the fifth
		// makes it 5, passes this test and resets it.
		if (itemstack.func_196082_o().func_74769_h("hits") >= 5) {
			itemstack.func_196082_o().func_74780_a("hits", 0);
			// The counter resets even when the target is not living and so gets no blindness.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 60, (int) 0, (false), (false)));
		}
	}
}
