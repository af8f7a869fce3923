/*
 * When an entity walks on this block, it is set burning with argument 15 and takes 2 damage from
 * DamageSource.field_190095_e. This is skipped when the enchantment level of
 * Enchantments.field_180310_c on ARMOR slot 0 is at least 1.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class MoltenForgestoneEntityWalksOnTheBlockProcedure extends WayThroughDimensionsModElements.ModElement {
	public MoltenForgestoneEntityWalksOnTheBlockProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 814);
	}

	/**
	 * A missing or null entity returns at once, with a warning logged only when the key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure MoltenForgestoneEntityWalksOnTheBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Burn and hurt the entity unless its boots carry the enchantment
		if (EnchantmentHelper
				.func_77506_a(Enchantments.field_180310_c,
						(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a) < 1) {
			// The fire is set before the damage call, and both happen on every call while the
			// level stays below 1.
			entity.func_70015_d((int) 15);
			entity.func_70097_a(DamageSource.field_190095_e, (float) 2);
		}
	}
}
