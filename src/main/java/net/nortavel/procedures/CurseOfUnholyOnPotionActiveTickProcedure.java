/*
 * Applies one tick of a damaging effect to an entity. Each of its four armor pieces takes 100
 * points of item damage, and any piece that breaks is removed. The entity then takes 15 damage and
 * its persistent "GE" value is set to 0. Because "GE" is cleared, later hurt and hit procedures
 * that spend "GE" fall through to their damage branches.
 */
package net.nortavel.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class CurseOfUnholyOnPotionActiveTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public CurseOfUnholyOnPotionActiveTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1974);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure CurseOfUnholyOnPotionActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Armor index 3 is the head slot, and the blocks below repeat this for indices 2, 1
			// and 0 (chest, legs, feet). A non-living entity yields the empty stack.
			ItemStack _ist = (entity instanceof LivingEntity)
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
					: ItemStack.field_190927_a;
			// attemptDamageItem returns true when the damage breaks the item. In that case the
			// stack shrinks by one and its damage is reset to 0, so a single piece simply
			// disappears.
			if (_ist.func_96631_a(100, new Random(), null)) {
				_ist.func_190918_g(1);
				_ist.func_196085_b(0);
			}
		}
		{
			ItemStack _ist = (entity instanceof LivingEntity)
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
					: ItemStack.field_190927_a;
			if (_ist.func_96631_a(100, new Random(), null)) {
				_ist.func_190918_g(1);
				_ist.func_196085_b(0);
			}
		}
		{
			ItemStack _ist = (entity instanceof LivingEntity)
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
					: ItemStack.field_190927_a;
			if (_ist.func_96631_a(100, new Random(), null)) {
				_ist.func_190918_g(1);
				_ist.func_196085_b(0);
			}
		}
		{
			ItemStack _ist = (entity instanceof LivingEntity)
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
					: ItemStack.field_190927_a;
			if (_ist.func_96631_a(100, new Random(), null)) {
				_ist.func_190918_g(1);
				_ist.func_196085_b(0);
			}
		}
		// Runs for any entity, living or not, after the armor pass.
		entity.func_70097_a(DamageSource.field_76376_m, (float) 15);
		entity.getPersistentData().func_74780_a("GE", 0);
	}
}
