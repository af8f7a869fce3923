/*
 * Counts the ticks during which a player wears the full Twilight armor set and turns each
 * completed cycle into one point of "GE" in the player's persistent data. At the end of each tick,
 * executeProcedure advances the "twilight" counter. When the counter reaches 480, it raises "GE"
 * up to a cap of 10, or 20 while the BigSoulPotion effect is active.
 * WeaponryScrollRightClickedInAirProcedure spends "GE" two points at a time.
 */
package net.nortavel.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.TwilightArmorItem;
import net.nortavel.potion.BigSoulPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class TwilightArmorEffectProcedure extends WayThroughDimensionsModElements.ModElement {
	public TwilightArmorEffectProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1575);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on END keeps the counter at one step per tick.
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
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure TwilightArmorEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// ARMOR indexes 3 to 0 are the head, chest, legs and feet slots, and each must hold the
		// matching Twilight piece. A non-living entity reads empty stacks, so it fails this check.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (3))) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(TwilightArmorItem.helmet, (int) (1)).func_77973_b()
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (2))) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(TwilightArmorItem.body, (int) (1)).func_77973_b()
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (1))) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(TwilightArmorItem.legs, (int) (1)).func_77973_b()
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (0))) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(TwilightArmorItem.boots, (int) (1)).func_77973_b())) {
			// Tick counter for the full set; out of range it restarts at 0
			if ((entity.getPersistentData().func_74769_h("twilight") < 0) || (entity.getPersistentData().func_74769_h("twilight") >= 480)) {
				// A missing key reads as 0, so a fresh player takes the increment branch on the
				// first tick.
				entity.getPersistentData().func_74780_a("twilight", (0));
			} else if ((entity.getPersistentData().func_74769_h("twilight") >= 0) || (entity.getPersistentData().func_74769_h("twilight") < 480)) {
				entity.getPersistentData().func_74780_a("twilight", (entity.getPersistentData().func_74769_h("twilight") + 1));
			}
			// Trace: the counter climbs from 1 to 480 and grants one point at 480, then the next
			// tick resets it to 0. One point is therefore granted every 481 worn ticks. Taking the
			// set off freezes the counter rather than clearing it.
			if (entity.getPersistentData().func_74769_h("twilight") == 480) {
				// check scans the active effects and returns true at the first
				// BigSoulPotion.potion match.
				if (!new Object() {
					boolean check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance effect : effects)
								if (effect.func_188419_a() == BigSoulPotion.potion) {
									return true;
								}
						}
						return false;
					}
				}.check(entity)) {
					// Without the effect, GE stops at 10: 9 becomes 10 and then holds. A value
					// already above 10 is kept when the effect ends, because nothing here lowers
					// it.
					if (entity.getPersistentData().func_74769_h("GE") < 10) {
						entity.getPersistentData().func_74780_a("GE", (entity.getPersistentData().func_74769_h("GE") + 1));
					}
				} else {
					if (entity.getPersistentData().func_74769_h("GE") < 20) {
						entity.getPersistentData().func_74780_a("GE", (entity.getPersistentData().func_74769_h("GE") + 1));
					}
				}
			}
		}
	}
}
