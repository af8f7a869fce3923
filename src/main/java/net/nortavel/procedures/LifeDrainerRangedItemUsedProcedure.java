/*
 * Handles one use of the ranged life-drainer by the entity stored under "entity". First it may
 * give a bonus item, then it fires eight LifeSuckerItem projectiles in a fixed order. The bonus
 * roll needs the GodlyQuiverPotion effect and does not depend on the shots that follow. No
 * dependency key other than "entity" is read.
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
import net.nortavel.item.GnikumusItem;
import net.nortavel.item.LifeSuckerItem;
import net.nortavel.potion.GodlyQuiverPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class LifeDrainerRangedItemUsedProcedure extends WayThroughDimensionsModElements.ModElement {
	public LifeDrainerRangedItemUsedProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1726);
	}

	/**
	 * The user must be in the map under "entity". Nothing is returned; every result is a change to
	 * the world or to the player's inventory.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, and a key that is present but null returns without one. In
		// both cases no item is given and nothing is shot.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure LifeDrainerRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The anonymous check walks the EffectInstance collection taken from a LivingEntity and is
		// true once any entry's effect is the GodlyQuiverPotion instance. A non-living entity
		// always gives false. Together with Math.random() < 0.2, this makes a 20% chance per use,
		// so about 2 uses in 10 while the effect lasts.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects)
						if (effect.func_188419_a() == GodlyQuiverPotion.potion)
							return true;
				}
				return false;
			}
		}.check(entity)) && (Math.random() < 0.2)) {
			// Only a PlayerEntity receives the one-item GnikumusItem stack through
			// ItemHandlerHelper.giveItemToPlayer. A living non-player that passes the check gets
			// nothing.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(GnikumusItem.block, (int) (1));
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
		// This is the first of eight shoot blocks that differ only in the float argument, which
		// falls by 0.1 from 0.9f here to 0.2f in the last. Each block makes a new Random and runs
		// only for a LivingEntity whose world's func_201670_d check is false.
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				LifeSuckerItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 0.9f, 1, 0);
			}
		}
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				LifeSuckerItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 0.8f, 1, 0);
			}
		}
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				LifeSuckerItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 0.7f, 1, 0);
			}
		}
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				LifeSuckerItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 0.6f, 1, 0);
			}
		}
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				LifeSuckerItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 0.5f, 1, 0);
			}
		}
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				LifeSuckerItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 0.4f, 1, 0);
			}
		}
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				LifeSuckerItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 0.3f, 1, 0);
			}
		}
		// This is the last of the eight shots, with 0.2f, so it always fires after the other
		// seven.
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				LifeSuckerItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 0.2f, 1, 0);
			}
		}
	}
}
