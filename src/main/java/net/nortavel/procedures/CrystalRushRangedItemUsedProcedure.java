/*
 * Handles one use of a ranged item by an entity: it may grant a bonus crystal, fires three
 * CrysalisItem projectiles, then puts the used item on cooldown for players. executeProcedure is
 * static and takes all its input from the dependencies map, which must hold non-null "entity" and
 * "itemstack" entries. The steps run in a fixed order (bonus roll, three shots, cooldown), so the
 * cooldown is set only after every shot has been spawned.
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
import net.nortavel.item.CrysalisItem;
import net.nortavel.item.ReldEnergyCrystalItem;
import net.nortavel.potion.GodlyQuiverPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class CrystalRushRangedItemUsedProcedure extends WayThroughDimensionsModElements.ModElement {
	public CrystalRushRangedItemUsedProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1723);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key that is present with a null value returns
		// silently; in both cases the procedure does nothing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure CrystalRushRangedItemUsed!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency itemstack for procedure CrystalRushRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The anonymous checker scans the entity's active effects for GodlyQuiverPotion, and a
		// non-living entity never matches. Together with Math.random() < 0.2, this means the
		// crystal is granted on about one use in five while the effect lasts.
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects)
						if (effect.func_188419_a() == GodlyQuiverPotion.potion)
							return true;
				}
				return false;
			}
		}.check(entity) && (Math.random() < 0.2)) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(ReldEnergyCrystalItem.block, (int) (1));
				_setstack.func_190920_e(1);
				// Forge's giveItemToPlayer puts the stack into the inventory and drops whatever
				// does not fit.
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
		}
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			// Projectiles are spawned only when the world is not client side, so the client does
			// not create its own copies.
			if (!_ent.field_70170_p.func_201670_d()) {
				// Each of the three shots gets a fresh Random and its own argument set: (1, 1.0,
				// 4), then (2, 1.0, 2), then (3, 1.0, 0).
				CrysalisItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 1, 1.0, (int) 4);
			}
		}
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				CrysalisItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 2, 1.0, (int) 2);
			}
		}
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				CrysalisItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 3, 1.0, (int) 0);
			}
		}
		// Sets a 20-tick cooldown, one second at the normal tick rate, on the used stack's item
		// type. It applies only to players.
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 20);
		}
	}
}
