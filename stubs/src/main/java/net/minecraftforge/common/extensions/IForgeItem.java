// Stand-in for Forge 36's net.minecraftforge.common.extensions.IForgeItem: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.common.extensions;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

// Defaults only; Item may declare the same methods.
public interface IForgeItem {
	default String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
		return null;
	}

	default boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
		return false;
	}
}
