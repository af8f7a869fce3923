/*
 * Gives a player who wears the full Radiant armor set five status effects, and applies them again
 * on every player tick. The tick handler puts the player, world, position and event into a
 * dependency map and passes it to executeProcedure. executeProcedure reads only the entity entry
 * and checks all four armor slots. If the whole set matches, it calls func_70066_B and applies the
 * effects. Each effect lasts 20 ticks and is renewed every tick, so the effects stay only while
 * the whole set is worn.
 */
package net.nortavel.procedures;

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
import net.nortavel.item.RadiantArmorItem;
import net.nortavel.potion.GodlyQuiverPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class RadiantArmorEffectProcedure extends WayThroughDimensionsModElements.ModElement {
	public RadiantArmorEffectProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 821);
		// Registering this instance with the Forge event bus is what lets onPlayerTick receive
		// events. Without it the armor does nothing. The number 821 is passed to the ModElement
		// superclass unchanged.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		// If the key is present but maps to null, the method returns without a message. The
		// warning is logged only when the key is missing from the map.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure RadiantArmorEffect!");
			return;
		}
		// The armor test below compares the item in each armor slot with the item of a new
		// one-count stack of the matching set piece. A non-living entity is tested against
		// ItemStack.field_190927_a instead.
		Entity entity = (Entity) dependencies.get("entity");
		// armor slot indices: 3 = head, 2 = chest, 1 = legs, 0 = feet
		if ((((entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
				: ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(RadiantArmorItem.helmet, (int) (1)).func_77973_b()
				&& ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(RadiantArmorItem.body, (int) (1)).func_77973_b()
				&& ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
						: ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(RadiantArmorItem.legs, (int) (1)).func_77973_b()
				&& ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(RadiantArmorItem.boots, (int) (1)).func_77973_b())) {
			// full set worn: extinguish the wearer and apply the set effects
			entity.func_70066_B();
			// Each effect has duration 20 and both boolean flags set to false. Each call is
			// guarded by its own instanceof check, so a non-living entity gets none of the
			// effects.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 20, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 20, (int) 2, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 20, (int) 2, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 20, (int) 255, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(GodlyQuiverPotion.potion, (int) 20, (int) 0, (false), (false)));
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the procedure runs at most once per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// x, y, z, world and event go into the map alongside entity, but executeProcedure
			// reads only entity.
			java.util.Map<String, Object> dependencies = new java.util.HashMap<>();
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
