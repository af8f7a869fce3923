/*
 * Handles a swing of the Magnum Diabolos: finds living entities in a box ahead of the wielder,
 * sets them on fire, damages them, wears their armour, and gives a player wielder an orb for each
 * one the swing kills. All work is skipped on the client, so the effects happen once per swing on
 * the server.
 */
package net.nortavel.procedures;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.items.ItemHandlerHelper;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.FilledOrbItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class MagnumDiabolosEntitySwingsItemProcedure extends WayThroughDimensionsModElements.ModElement {
	public MagnumDiabolosEntitySwingsItemProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 3334);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure MagnumDiabolosEntitySwingsItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Unleashes streams of unholy flame, on the server only: every other living entity within 2
		// blocks of the point 3 blocks ahead of the wielder's look is set on fire and burnt for 4.
		if (!entity.field_70170_p.func_201670_d()) {
			// The point lies 3 blocks along the look vector: a wielder at x=10 looking straight
			// along +x gives _fx=13, and the box then spans x 11 to 15.
			double _fx = entity.func_226277_ct_() + entity.func_70040_Z().field_72450_a * 3;
			double _fy = entity.func_226278_cu_() + entity.func_70040_Z().field_72448_b * 3;
			double _fz = entity.func_226281_cx_() + entity.func_70040_Z().field_72449_c * 3;
			// The box is 4 blocks on each side; the wielder can fall inside it, which is why the
			// loop skips the wielder itself.
			List<Entity> _entfound = entity.field_70170_p.func_175647_a(Entity.class, new AxisAlignedBB(_fx - 2, _fy - 2, _fz - 2, _fx + 2, _fy + 2, _fz + 2), null);
			for (Entity entityiterator : _entfound) {
				// Already dead entities are left alone, so one death gives one orb.
				if (entityiterator != entity && entityiterator instanceof LivingEntity && ((LivingEntity) entityiterator).func_110143_aJ() > 0) {
					// Fire is set for 5 seconds, then 4 fire damage is dealt at once.
					entityiterator.func_70015_d((int) 5);
					entityiterator.func_70097_a(DamageSource.field_76370_b, (float) 4);
					// Flame will slowly break enemy's armor: each worn piece (armour slots 0 to 3)
					// loses 5 durability, and a piece that breaks is gone.
					for (int _slot = 0; _slot < 4; _slot++) {
						ItemStack _ist = ((LivingEntity) entityiterator).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, _slot));
						// Each armour slot is damaged by 5 with a fresh Random for the durability
						// roll and no player for stats; a true result means the piece broke.
						if (_ist.func_96631_a(5, new Random(), null)) {
							// Shrinking the count removes the broken piece from the slot, and its
							// damage is reset to 0.
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					// After death the enemy is transformed into a Filled Orb, which goes to a player
					// wielder.
					if ((((LivingEntity) entityiterator).func_110143_aJ() <= 0) && (entity instanceof PlayerEntity)) {
						ItemStack _setstack = new ItemStack(FilledOrbItem.block, (int) (1));
						_setstack.func_190920_e(1);
						// Forge's helper adds the orb to the player's inventory and drops it at
						// the player if it does not fit.
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
		}
	}
}
