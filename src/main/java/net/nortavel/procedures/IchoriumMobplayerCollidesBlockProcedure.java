/*
 * Converts a held SalTerraeItem into an IchorItem over repeated calls. A per-entity counter stored
 * as a double under "ichoriumtr" in persistent data rises by one per call while the item is held.
 * When the counter reaches exactly 100, a player loses one matching item and receives one
 * IchorItem.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.IchorItem;
import net.nortavel.item.SalTerraeItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class IchoriumMobplayerCollidesBlockProcedure extends WayThroughDimensionsModElements.ModElement {
	public IchoriumMobplayerCollidesBlockProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1382);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure IchoriumMobplayerCollidesBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity is compared using an empty stack, so only a living entity whose
		// stack is of the SalTerraeItem type passes.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(SalTerraeItem.block, (int) (1)).func_77973_b()) {
			// A negative value, or 100 and above, resets to 0; any other value, including a
			// missing key read as 0, is incremented. Traced from 0, the 100th call writes 100 and
			// pays out, and the 101st resets to 0, so later payouts come every 101 calls.
			if ((entity.getPersistentData().func_74769_h("ichoriumtr") < 0) || (entity.getPersistentData().func_74769_h("ichoriumtr") >= 100)) {
				entity.getPersistentData().func_74780_a("ichoriumtr", 0);
			} else if ((entity.getPersistentData().func_74769_h("ichoriumtr") >= 0) || (entity.getPersistentData().func_74769_h("ichoriumtr") < 100)) {
				entity.getPersistentData().func_74780_a("ichoriumtr", (entity.getPersistentData().func_74769_h("ichoriumtr") + 1));
			}
			if (entity.getPersistentData().func_74769_h("ichoriumtr") == 100) {
				if (entity instanceof PlayerEntity) {
					// Removes at most one item of the same type as the held stack, matched by a
					// predicate; the reward below is given whatever that removal finds.
					ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(IchorItem.block, (int) (1));
					_setstack.func_190920_e((int) (1));
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
			}
		}
	}
}
