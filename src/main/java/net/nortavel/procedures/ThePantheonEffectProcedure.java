/*
 * Applies the Pantheon item's effects to a player at the end of each player tick. onPlayerTick
 * packs the player, its world and its position into a dependency map and passes it to
 * executeProcedure, which does nothing unless the player's inventory holds a ThePantheonItem.
 * Carrying the item grants three effects. Holding it in the off hand with an empty main hand while
 * func_225608_bj_ is true adds six more effects and 1 damage per tick. Holding it in the main hand
 * while func_70027_ad is true fills a "charge" value on that stack.
 */
package net.nortavel.procedures;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.ThePantheonItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class ThePantheonEffectProcedure extends WayThroughDimensionsModElements.ModElement {
	public ThePantheonEffectProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 2049);
		// Registering on the Forge bus is what makes onPlayerTick receive events; executeProcedure
		// can still be called directly with a prepared map.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in a START and an END phase, so filtering on END runs the
		// procedure once per tick.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			// Only "entity" and "world" are read by executeProcedure; the other keys are passed
			// along unread.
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
		// An absent key logs a warning, while a key mapped to null returns silently; either way
		// nothing is applied.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ThePantheonEffect!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure ThePantheonEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Everything below needs a PlayerEntity whose inventory reports the Pantheon item through
		// func_70431_c; the item is compared by type through a throwaway one-item stack.
		if (entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ThePantheonItem.block, (int) (1))))) {
			// Three conditions must hold at once: the off hand holds the Pantheon item,
			// func_225608_bj_ is true, and the main hand's item equals that of
			// ItemStack.field_190927_a, meaning the main hand is empty.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ThePantheonItem.block, (int) (1))
					.func_77973_b() && entity.func_225608_bj_())
					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ItemStack.field_190927_a.func_77973_b())) {
				{
					// Because this runs every tick, these 40- and 200-tick effects at amplifier 4
					// keep being renewed until the hands or the pose change.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 40, (int) (4), (false), (false)));
					}
				}
				{
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 40, (int) (4), (false), (false)));
					}
				}
				{
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 200, (int) (4), (false), (false)));
					}
				}
				{
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 200, (int) (4), (false), (false)));
					}
				}
				{
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 40, (int) (4), (false), (false)));
					}
				}
				{
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 40, (int) (4), (false), (false)));
					}
				}
				{
					// 1 damage of source field_76376_m is attempted on every tick that the
					// off-hand condition holds.
					entity.func_70097_a(DamageSource.field_76376_m, ((float) 1));
				}
			}
			{
				// These three effects need only the item in the inventory. Their 60-tick duration
				// is renewed each tick, so they last while the item is carried. The amplifiers are
				// 255, 255 and 2.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 60, (int) (255), (false), (false)));
				}
			}
			{
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76443_y, (int) 60, (int) (255), (false), (false)));
				}
			}
			{
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 60, (int) (2), (false), (false)));
				}
			}
			// Charging uses the main-hand stack's own tag, so each stack keeps a separate
			// "charge". func_196082_o creates the tag on first access, and a missing key reads as
			// 0.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ThePantheonItem.block, (int) (1))
					.func_77973_b() && entity.func_70027_ad())) {
				// Adds 1 per qualifying tick while the charge is below 200. Example: a charge of
				// 199 becomes 200, and the check below resets it to 0 in the same call.
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("charge") < 200) {
					((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
							.func_74780_a("charge", (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("charge")
									+ 1));
				}
				// A full charge is spent to wither every other player
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("charge") == 200) {
					((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("charge", (0));
					{
						// func_217369_A lists the world's players. The holder is skipped by
						// reference, and every other player gets an effect for 60 ticks at
						// amplifier 9.
						List<? extends PlayerEntity> _entfound = world.func_217369_A();
						for (Entity entityiterator : _entfound) {
							if (entity != entityiterator) {
								if (entityiterator instanceof LivingEntity) {
									((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_82731_v, (int) 60, (int) 9));
								}
							}
						}
					}
				}
			}
		}
	}
}
