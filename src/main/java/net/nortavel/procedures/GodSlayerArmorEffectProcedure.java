/*
 * Grants a bundle of status effects while a living entity wears all four God Slayer armor pieces.
 * It also awards an advancement when a world-wide flag equals 1.0 and the player carries a
 * ConquerorOfGodsItem block. The constructor registers the instance on the Forge event bus, so
 * onPlayerTick fires for every player. onPlayerTick packs the player, its world, its coordinates
 * and the event into a map and hands it to executeProcedure. Each effect lasts only 10 ticks, so
 * it persists only while the per-tick handler keeps reapplying it.
 */
package net.nortavel.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.WayThroughDimensionsModVariables;
import net.nortavel.item.ConquerorOfGodsItem;
import net.nortavel.item.GodSlayerArmorItem;
import net.nortavel.potion.BigSoulPotion;
import net.nortavel.potion.GodlyConductivityPotion;
import net.nortavel.potion.GodlyQuiverPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class GodSlayerArmorEffectProcedure extends WayThroughDimensionsModElements.ModElement {
	public GodSlayerArmorEffectProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1282);
		// Without this registration onPlayerTick never receives events, and executeProcedure would
		// run only when called directly.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key that is present but mapped to null returns
		// silently; in both cases nothing else runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure GodSlayerArmorEffect!");
			return;
		}
		// The world is required because the advancement check below reads divine_heart_effect from
		// the MapVariables stored for this world.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure GodSlayerArmorEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Armor slots 3, 2, 1 and 0 of the ARMOR group are matched against helmet, body, legs and
		// boots by comparing func_77973_b results. A non-living entity gets the empty stack for
		// every slot, so it never matches and receives nothing.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(GodSlayerArmorItem.helmet, (int) (1)).func_77973_b()
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(GodSlayerArmorItem.body, (int) (1)).func_77973_b()
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(GodSlayerArmorItem.legs, (int) (1)).func_77973_b()
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(GodSlayerArmorItem.boots, (int) (1)).func_77973_b()) {
			// All three must hold: divine_heart_effect exactly 1.0, the entity is a player, and
			// func_70431_c finds a one-item ConquerorOfGodsItem.block stack in its inventory.
			if (WayThroughDimensionsModVariables.MapVariables.get(world).divine_heart_effect == 1.0 && entity instanceof PlayerEntity
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ConquerorOfGodsItem.block, (int) (1)))) {
				// Advancement progress is read and changed through the ServerPlayerEntity, so
				// players of any other type get the effects but no advancement.
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("nortavel:orderbearinglordofthevictoriousworld"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					// Once the advancement is done the loop is skipped, so repeating this every
					// tick does no further work. Otherwise every remaining criterion is granted at
					// once.
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			// All eight effects use duration 10 and false for the last two flags. Amplifiers are
			// 0, 4 or 255, which means levels 1, 5 and 256. Taking off one piece lets every effect
			// lapse within 10 ticks.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(GodlyConductivityPotion.potion, (int) 10, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(GodlyQuiverPotion.potion, (int) 10, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(BigSoulPotion.potion, (int) 10, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 10, (int) 4, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 10, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 10, (int) 4, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 10, (int) 4, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 10, (int) 255, (false), (false)));
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases, and filtering on END runs the
		// procedure once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// The map keys must match the names executeProcedure looks up ("entity", "world"); the
			// other entries are carried along but not read there.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
