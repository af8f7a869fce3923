/*
 * Applies six status effects to a player who wears all four Lord armour pieces, renewed on every
 * player tick. The constructor registers the instance on the Forge event bus, onPlayerTick builds
 * a dependency map at the end phase of each tick, and executeProcedure checks the four armour
 * slots before applying the effects. No state is kept between calls, so the effects lapse shortly
 * after any piece is taken off.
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
import net.nortavel.item.LordArmorItem;
import net.nortavel.potion.BigSoulPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class LordArmorEffectProcedure extends WayThroughDimensionsModElements.ModElement {
	public LordArmorEffectProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1919);
		// Without this registration onPlayerTick is never called and no effect is ever applied.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Only "entity" is read. An absent key logs a warning, a null value returns silently, and both
	 * leave the player unchanged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure LordArmorEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// ARMOR group slots 3, 2, 1 and 0 must hold the Lord helmet, body, legs and boots in that
		// order, compared by the func_77973_b result of each stack. A non-living entity is tested
		// against ItemStack.field_190927_a instead.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(LordArmorItem.helmet, (int) (1)).func_77973_b())
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(LordArmorItem.body, (int) (1)).func_77973_b())
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(LordArmorItem.legs, (int) (1)).func_77973_b())
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(LordArmorItem.boots, (int) (1)).func_77973_b())) {
			// Each of the six effects lasts 10 ticks with ambient and particles set to false.
			// Because they are reapplied every player tick, they stay on only while the whole set
			// is worn.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(BigSoulPotion.potion, (int) 10, (int) 0, (false), (false)));
			// Amplifiers count from 0, so 2 here means level three and 3 on the next effect means
			// level four.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 10, (int) 2, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 10, (int) 3, (false), (false)));
			// The last three effects all use amplifier 255, the highest value passed anywhere in
			// this method.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 10, (int) 255, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, (int) 10, (int) 255, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_206827_D, (int) 10, (int) 255, (false), (false)));
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent arrives for both the START and END phases. Only END passes, so each
		// player tick triggers exactly one call.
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
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
