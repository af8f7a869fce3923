/*
 * Punishes an entity that is not fully protected by armor tagged forge:wtd_crusader_armor. It
 * calls func_70015_d with 10, deals 7 damage from each of two DamageSource values, and writes 0
 * under "GE" in the entity's persistent data. Only the "entity" dependency is read.
 */
package net.nortavel.procedures;

import java.util.Locale;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;

@WayThroughDimensionsModElements.ModElement.Tag
public class HolyFireOnPotionActiveTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public HolyFireOnPotionActiveTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1477);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure HolyFireOnPotionActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The negated conjunction fires if any one of the four ARMOR slots (3 to 0) holds an item
		// outside the tag. A non-living entity yields empty stacks for every slot, so it always
		// passes this check. Lowercasing with Locale.ENGLISH keeps the tag id the same under any
		// default locale.
		if (!(ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:wtd_crusader_armor").toLowerCase(Locale.ENGLISH)))
				.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:wtd_crusader_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
								: ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:wtd_crusader_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
								: ItemStack.field_190927_a).func_77973_b())
				&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:wtd_crusader_armor").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
								: ItemStack.field_190927_a).func_77973_b()))) {
			entity.func_70015_d((int) 10);
			// Two separate func_70097_a calls with different DamageSource fields each deal 7.
			entity.func_70097_a(DamageSource.field_76370_b, (float) 7);
			entity.func_70097_a(DamageSource.field_76376_m, (float) 7);
			{
				// getPersistentData is the Forge per-entity compound. "GE" is overwritten with 0.0
				// as a double on every qualifying call.
				CompoundNBT _nbt = entity.getPersistentData();
				_nbt.func_74780_a("GE", (double) 0);
			}
		}
	}
}
