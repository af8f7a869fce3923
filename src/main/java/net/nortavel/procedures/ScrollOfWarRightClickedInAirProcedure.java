/*
 * Runs when the Scroll of War is right-clicked in the air. If the entity holds at least 3 GE, it
 * spends 3 GE. A living entity on the server then fires seven projectiles from different item
 * classes. After that the scroll takes one point of wear and gets a short cooldown.
 */
package net.nortavel.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.BlazingGloryItem;
import net.nortavel.item.BrimflameItem;
import net.nortavel.item.CrysalisItem;
import net.nortavel.item.DephtsAndWavesItem;
import net.nortavel.item.SandAssasinItem;
import net.nortavel.item.ShadowflameItem;
import net.nortavel.item.SupremeReaperClawItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class ScrollOfWarRightClickedInAirProcedure extends WayThroughDimensionsModElements.ModElement {
	public ScrollOfWarRightClickedInAirProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1827);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER
						.warn("Failed to load dependency entity for procedure ScrollOfWarRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				WayThroughDimensionsMod.LOGGER
						.warn("Failed to load dependency itemstack for procedure ScrollOfWarRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// GE is an NBT double that defaults to 0, so an entity without the tag does nothing. The
		// cost is taken before the living check, so a non-living entity loses GE without firing.
		if ((entity.getPersistentData().func_74769_h("GE")) >= 3) {
			entity.getPersistentData().func_74780_a("GE", (entity.getPersistentData().func_74769_h("GE")) - 3);
			// Each shot runs only on the logical server and gets its own new Random.
			if (entity instanceof LivingEntity) {
				Entity _ent = entity;
				if (!_ent.field_70170_p.func_201670_d()) {
					// The first float argument falls across the seven shots from 5 through 4, 3, 2
					// and 1 to 0.5, while the other two arguments stay at 2 and 0.
					SupremeReaperClawItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), (float) 5, (double) 2, 0);
				}
			}
			if (entity instanceof LivingEntity) {
				Entity _ent = entity;
				if (!_ent.field_70170_p.func_201670_d()) {
					ShadowflameItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), (float) 5, (double) 2, 0);
				}
			}
			if (entity instanceof LivingEntity) {
				Entity _ent = entity;
				if (!_ent.field_70170_p.func_201670_d()) {
					BrimflameItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), (float) 4, (double) 2, 0);
				}
			}
			if (entity instanceof LivingEntity) {
				Entity _ent = entity;
				if (!_ent.field_70170_p.func_201670_d()) {
					CrysalisItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), (float) 3, (double) 2, 0);
				}
			}
			if (entity instanceof LivingEntity) {
				Entity _ent = entity;
				if (!_ent.field_70170_p.func_201670_d()) {
					BlazingGloryItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), (float) 2, (double) 2, 0);
				}
			}
			if (entity instanceof LivingEntity) {
				Entity _ent = entity;
				if (!_ent.field_70170_p.func_201670_d()) {
					DephtsAndWavesItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), (float) 1, (double) 2, 0);
				}
			}
			if (entity instanceof LivingEntity) {
				Entity _ent = entity;
				if (!_ent.field_70170_p.func_201670_d()) {
					SandAssasinItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), (float) 0.5, (double) 2, 0);
				}
			}
			{
				ItemStack _ist = itemstack;
				// Applies one point of durability loss with no player passed. When that breaks the
				// stack, one item is removed and the damage is reset to 0 on what remains. Stacks
				// that cannot take damage are left unchanged.
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			// The cooldown is 50 ticks, two and a half seconds, and it applies to the item type.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 50);
		}
	}
}
