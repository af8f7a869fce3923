/*
 * Gives a player who wears all four Livingsteel armour pieces an advancement and a group of status
 * effects, on every player tick. The constructor registers the instance on the Forge event bus,
 * onPlayerTick packs the player into a dependency map at the end phase of each tick, and
 * executeProcedure does the work. A double counter in the player's persistent data under
 * "livingsteelboost" goes up by one per call while the set is worn. Each time it reaches 400, an
 * extra longer effect is added.
 */
package net.nortavel.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.LivingsteelArmorItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class LivingsteelArmorEffectProcedure extends WayThroughDimensionsModElements.ModElement {
	public LivingsteelArmorEffectProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 905);
		// This registration is what lets onPlayerTick receive events; without it the procedure
		// never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Only the "entity" entry is read. A missing key logs a warning and a null value returns
	 * silently, and either way no effect or advancement is given.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure LivingsteelArmorEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each slot is picked by its index in the ARMOR group (3 helmet, 2 body, 1 legs, 0 boots),
		// and its item is compared with the Livingsteel item. A non-living entity gets
		// ItemStack.field_190927_a at each position instead. All four must match, so taking off
		// any piece stops every effect below and also freezes the counter, which only changes
		// inside this branch.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(LivingsteelArmorItem.helmet, (int) (1)).func_77973_b())
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(LivingsteelArmorItem.body, (int) (1)).func_77973_b())
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(LivingsteelArmorItem.legs, (int) (1)).func_77973_b())
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(LivingsteelArmorItem.boots, (int) (1)).func_77973_b())) {
			// Grants every outstanding criterion of "nortavel:itisalive" once. Only
			// a ServerPlayerEntity qualifies, and an advancement already done is left alone.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("nortavel:itisalive"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			// The counter wraps. Below 0, or at 400 and above, it resets to 0; from 0 to 399 it
			// gains 1. Starting from 0, the 400th call reaches 400 and the next call sets it back
			// to 0, so one cycle is 401 calls.
			if ((entity.getPersistentData().func_74769_h("livingsteelboost") < 0) || (entity.getPersistentData().func_74769_h("livingsteelboost") >= 400)) {
				entity.getPersistentData().func_74780_a("livingsteelboost", 0);
			} else if ((entity.getPersistentData().func_74769_h("livingsteelboost") >= 0) || (entity.getPersistentData().func_74769_h("livingsteelboost") < 400)) {
				entity.getPersistentData().func_74780_a("livingsteelboost", (entity.getPersistentData().func_74769_h("livingsteelboost")) + 1);
			}
			// The test comes after the update, so it fires only on the call that lands on 400,
			// once per 401-call cycle. At one call per player tick, that gives a 100-tick effect
			// about every 401 ticks.
			if (entity.getPersistentData().func_74769_h("livingsteelboost") == 400) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 100, (int) 0, (false), (false)));
			}
			// The three effects below are applied again on every call that passes the armour
			// check. Each uses ambient false and particles false, and the 10-tick ones are renewed
			// long before they run out.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 10, (int) 1, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 10, (int) 0, (false), (false)));
			// Unlike the two before it, this effect lasts 100 ticks, so it can remain for up to
			// 100 ticks after the set is taken off.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, (int) 100, (int) 0, (false), (false)));
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			// executeProcedure looks up this "entity" key; the other entries travel alongside it
			// in a new map built on each tick.
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
