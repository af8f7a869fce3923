/*
 * Builds a per-entity "stealth" counter while every armor slot holds an item tagged
 * forge:wtd_assasin_armor and the tool is in hand. Each call adds one, and from 200 onward two
 * vanilla effects are reapplied for 10 ticks, so they last only while calls continue. Removing any
 * tagged piece resets the counter, and so does a swing in JackTheRipperEntitySwingsItemProcedure.
 * JackTheRipperMakeItemGlowProcedure reads the same counter.
 */
package net.nortavel.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class JackTheRipperToolInHandTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public JackTheRipperToolInHandTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1959);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure JackTheRipperToolInHandTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Armor slots 3 down to 0 of the ARMOR group must each hold an item in the tag, which is
		// looked up again for each slot. A non-living entity checks empty stacks and so fails.
		if ((((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:wtd_assasin_armor").toLowerCase(java.util.Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b()))
				&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:wtd_assasin_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b())))
				&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:wtd_assasin_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b())))
				&& (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:wtd_assasin_armor").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b()))) {
			// A negative value is only cleared on this call and starts counting on the next; for a
			// non-negative value the else-if holds and the counter increments. Traced from 0, call
			// 200 writes 200 and is the first call to apply the effects.
			if (entity.getPersistentData().func_74769_h("stealth") < 0) {
				entity.getPersistentData().func_74780_a("stealth", 0);
			} else if ((entity.getPersistentData().func_74769_h("stealth") >= 0) || (entity.getPersistentData().func_74769_h("stealth") < 200)) {
				entity.getPersistentData().func_74780_a("stealth", (entity.getPersistentData().func_74769_h("stealth") + 1));
				if (entity.getPersistentData().func_74769_h("stealth") >= 200) {
					// The two effects use amplifiers 255 and 2, last 10 ticks each, and have both
					// flags false.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, (int) 10, (int) 255, (false), (false)));
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 10, (int) 2, (false), (false)));
					}
				}
			}
		} else {
			// Any piece that is missing or untagged drops the counter straight to 0.
			entity.getPersistentData().func_74780_a("stealth", 0);
		}
	}
}
