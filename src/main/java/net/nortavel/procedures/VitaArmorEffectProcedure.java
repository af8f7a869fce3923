/*
 * Grants buffs while a player wears the complete Vita armor set, checked at the end of every
 * player tick. executeProcedure compares each of the four armor slots with its Vita piece and then
 * applies three effects. When health has fallen to 2 or less, it also applies two more. All
 * effects are added again each tick, so short durations act as while-worn conditions.
 */
package net.nortavel.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.VitaArmorItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class VitaArmorEffectProcedure extends WayThroughDimensionsModElements.ModElement {
	public VitaArmorEffectProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1304);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure VitaArmorEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Slot indexes 3, 2, 1 and 0 of the ARMOR group are head, chest, legs and feet; any
		// mismatch skips everything.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (3))) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(VitaArmorItem.helmet, (int) (1)).func_77973_b()
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (2))) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(VitaArmorItem.body, (int) (1)).func_77973_b()
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (1))) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(VitaArmorItem.legs, (int) (1)).func_77973_b()
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (0))) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(VitaArmorItem.boots, (int) (1)).func_77973_b())) {
			{
				// A 10-tick duration renewed every tick means these effects end within half a
				// second of removing a piece. The amplifiers are 4, 2 and 3.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, (int) 10, (int) (4), (false), (false)));
				}
			}
			{
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 10, (int) (2), (false), (false)));
				}
			}
			{
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 10, (int) (3), (false), (false)));
				}
			}
			// func_110143_aJ is current health, and 2 points is one heart. Health 2.0 qualifies
			// and 2.5 does not. The -1 fallback cannot matter here, since the armor check already
			// needs a LivingEntity.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 2) {
				{
					// This effect lasts only 10 ticks at amplifier 4, so it stays only while
					// health remains at or below 2.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76432_h, (int) 10, (int) (4), (false), (false)));
					}
				}
				{
					// This effect lasts 800 ticks at amplifier 0, so it outlives the low-health
					// moment by up to 40 seconds. It is re-added on every tick that health stays
					// low.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_189112_A, (int) 800, (int) 0, (false), (false)));
					}
				}
			}
		}
	}
}
