/*
 * Punishes entities that walk on Shadefire unless they wear the full Soulite armor set. Each such
 * step applies an effect, 2 damage and fire.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.SouliteArmorItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class ShadefireEntityWalksOnTheBlockProcedure extends WayThroughDimensionsModElements.ModElement {
	public ShadefireEntityWalksOnTheBlockProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 772);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER
						.warn("Failed to load dependency entity for procedure ShadefireEntityWalksOnTheBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Armor index 3 is the head, 2 the chest, 1 the legs and 0 the feet. Only the item type is
		// compared, so worn or enchanted pieces still count. Missing any single piece triggers the
		// penalty. A non-living entity compares the empty stack and is always penalised.
		if (!(((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(SouliteArmorItem.helmet, (int) (1)).func_77973_b())
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(SouliteArmorItem.body, (int) (1)).func_77973_b())
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(SouliteArmorItem.legs, (int) (1)).func_77973_b())
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(SouliteArmorItem.boots, (int) (1)).func_77973_b()))) {
			// The effect lasts 20 ticks at amplifier 2 and only reaches living entities; the
			// damage and fire below apply to every entity.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 20, (int) 2));
			entity.func_70097_a(DamageSource.field_76372_a, (float) (2));
			// The argument is in seconds, so this sets the entity on fire for 15 seconds.
			entity.func_70015_d((int) 15);
		}
	}
}
