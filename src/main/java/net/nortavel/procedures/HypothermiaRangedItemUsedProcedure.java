/*
 * Handles a use of the Hypothermia ranged item: it sometimes refunds one IceBulletItem and then
 * fires three HypothermiaItem.shoot calls. The refund needs three conditions, evaluated left to
 * right: an active GodlyQuiverPotion effect, a 20% roll, and a PlayerEntity. Because of that
 * order, the random roll is only drawn when the effect check passes.
 */
package net.nortavel.procedures;

import java.util.Collection;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.items.ItemHandlerHelper;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.HypothermiaItem;
import net.nortavel.item.IceBulletItem;
import net.nortavel.potion.GodlyQuiverPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class HypothermiaRangedItemUsedProcedure extends WayThroughDimensionsModElements.ModElement {
	public HypothermiaRangedItemUsedProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1729);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the procedure, but the warning is logged only when the key is absent,
		// so a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure HypothermiaRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The anonymous helper scans each EffectInstance on a living entity and returns true at
		// the first one matching GodlyQuiverPotion.potion; a non-living entity gives false.
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == GodlyQuiverPotion.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && (Math.random() < 0.2) && (entity instanceof PlayerEntity)) {
			// Forge's giveItemToPlayer puts the one-item stack into the inventory and drops
			// whatever does not fit.
			ItemStack _setstack = new ItemStack(IceBulletItem.block, (int) (1));
			_setstack.func_190920_e((int) (1));
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
		// The three shots share the same world guard and each gets a fresh Random; they differ
		// only in the first number passed, which is 3, then 2, then 1.
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				HypothermiaItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 3, 3, 0);
			}
		}
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				HypothermiaItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 2, 3, 0);
			}
		}
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				HypothermiaItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 1, 3, 0);
			}
		}
	}
}
