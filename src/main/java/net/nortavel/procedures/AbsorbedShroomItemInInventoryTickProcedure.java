/*
 * Runs on each inventory tick for this item, and acts only when the entity's stored GE number is
 * below 2 and it is a player carrying a FilledOrbItem. In that case it takes away one orb, writes
 * a new GE value and applies GodlyExhaustionPotion for 480 ticks with amplifier 0. The GE value
 * depends on whether BigSoulPotion is active. With it, 10 is added to the old value. Without it,
 * GE is set to exactly 10. ArcaneShieldItemInInventoryTickProcedure writes the same GE key, and
 * any value of 2 or more stops this procedure from acting.
 */
package net.nortavel.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.FilledOrbItem;
import net.nortavel.potion.BigSoulPotion;
import net.nortavel.potion.GodlyExhaustionPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class AbsorbedShroomItemInInventoryTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public AbsorbedShroomItemInInventoryTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1636);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// If the key is missing, a warning is logged. If the key is present but its value is null,
		// the method returns without logging. In both cases nothing else runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure AbsorbedShroomItemInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getPersistentData().func_74769_h("GE")) < 2) {
			if (((entity instanceof PlayerEntity)
					&& (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FilledOrbItem.block, (int) (1)))))) {
				// The anonymous helper scans the active effects for BigSoulPotion. Non-living
				// entities count as not having it.
				if (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == BigSoulPotion.potion) {
									return true;
								}
							}
						}
						return false;
					}
				}.check(entity)) {
					// Example: GE 1 with the soul effect becomes 11. Without the effect, the else
					// branch makes it 10 whatever it was before. Both results are at least 2, so
					// the next tick does nothing.
					entity.getPersistentData().func_74780_a("GE", (entity.getPersistentData().func_74769_h("GE") + 10));
					if (entity instanceof PlayerEntity) {
						// Removal matches by item type alone with a count of 1, so any orb stack
						// counts, whatever else it carries.
						ItemStack _stktoremove = new ItemStack(FilledOrbItem.block, (int) (1));
						((PlayerEntity) entity).field_71071_by
								.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(GodlyExhaustionPotion.potion, (int) 480, (int) 0, (false), (false)));
				} else {
					entity.getPersistentData().func_74780_a("GE", 10);
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(FilledOrbItem.block, (int) (1));
						((PlayerEntity) entity).field_71071_by
								.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(GodlyExhaustionPotion.potion, (int) 480, (int) 0, (false), (false)));
				}
			}
		}
	}
}
