/*
 * Advances two numbers kept in each player's persistent data once per player tick. "GE1" counts
 * ticks up to a limit and then wraps to 0. Each time "GE1" lands exactly on that limit, "GE" rises
 * by one up to a cap. The limit depends on which of the GodlyExhaustion and GodlyConductivity
 * effects the player has, and the cap is 20 with the BigSoul effect and 10 without it.
 * onPlayerTick builds the dependency map and hands it to executeProcedure, which keeps no state of
 * its own between calls.
 */
package net.nortavel.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.potion.BigSoulPotion;
import net.nortavel.potion.GodlyConductivityPotion;
import net.nortavel.potion.GodlyExhaustionPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class GEProcedureProcedure extends WayThroughDimensionsModElements.ModElement {
	public GEProcedureProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1434);
		// Subscribing this instance to the Forge event bus is what delivers player ticks to
		// onPlayerTick; without it executeProcedure is never driven from here.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Only the "entity" entry is read. The GE1 limit comes from the effect pair: both effects give
	 * 120, GodlyExhaustion alone 240, GodlyConductivity alone 60, and neither 120. All four
	 * branches share the same wrap-and-step logic and differ only in that limit.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key present with a null value returns silently; in
		// both cases no data is touched.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure GEProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each anonymous check scans the living entity's active effects and compares the effect
		// type by reference; any entity that is not a LivingEntity counts as having none.
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == (GodlyExhaustionPotion.potion)) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)) {
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == (GodlyConductivityPotion.potion)) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity)) {
				// Worked trace with limit 120: from 0 the counter climbs by one per call to 120,
				// and the step below fires on that call. The next call finds 120 and writes 0, so
				// GE can grow once every 121 calls. A negative value is reset to 0 rather than
				// counted up.
				if (entity.getPersistentData().func_74769_h("GE1") < 0 || entity.getPersistentData().func_74769_h("GE1") >= 120) {
					entity.getPersistentData().func_74780_a("GE1", 0);
				} else if (entity.getPersistentData().func_74769_h("GE1") >= 0 && entity.getPersistentData().func_74769_h("GE1") < 120) {
					entity.getPersistentData().func_74780_a("GE1", ((entity.getPersistentData().func_74769_h("GE1")) + 1));
				}
				// Fires only on the call where GE1 was just raised to exactly 120; a fractional
				// value written elsewhere would step past 120 and be reset without ever stepping
				// GE.
				if (entity.getPersistentData().func_74769_h("GE1") == 120) {
					if (new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == (BigSoulPotion.potion)) {
										return true;
									}
								}
							}
							return false;
						}
					}.check(entity)) {
						// GE is clamped at 0 from below and stepped toward the cap of 20: 19
						// becomes 20, and 20 or more is left as it is. A negative GE is only
						// zeroed on this call, not also incremented.
						if (entity.getPersistentData().func_74769_h("GE") < 0) {
							entity.getPersistentData().func_74780_a("GE", 0);
						} else if (entity.getPersistentData().func_74769_h("GE") >= 0 && entity.getPersistentData().func_74769_h("GE") < 20
								&& entity.getPersistentData().func_74769_h("GE") != 20) {
							entity.getPersistentData().func_74780_a("GE", ((entity.getPersistentData().func_74769_h("GE")) + 1));
						}
					} else {
						// Without BigSoul the cap is 10, so GE 9 becomes 10 and stops there. A GE
						// already above 10, for example 15 reached while BigSoul was active, is
						// kept and not lowered.
						if (entity.getPersistentData().func_74769_h("GE") < 0) {
							entity.getPersistentData().func_74780_a("GE", 0);
						} else if (entity.getPersistentData().func_74769_h("GE") >= 0 && entity.getPersistentData().func_74769_h("GE") < 10
								&& entity.getPersistentData().func_74769_h("GE") != 10) {
							entity.getPersistentData().func_74780_a("GE", ((entity.getPersistentData().func_74769_h("GE")) + 1));
						}
					}
				}
			} else {
				// GodlyExhaustion without GodlyConductivity doubles the period: 0 to 240 then
				// reset, one GE step per 241 calls.
				if (entity.getPersistentData().func_74769_h("GE1") < 0 || entity.getPersistentData().func_74769_h("GE1") >= 240) {
					entity.getPersistentData().func_74780_a("GE1", 0);
				} else if (entity.getPersistentData().func_74769_h("GE1") >= 0 && entity.getPersistentData().func_74769_h("GE1") < 240) {
					entity.getPersistentData().func_74780_a("GE1", ((entity.getPersistentData().func_74769_h("GE1")) + 1));
				}
				if (entity.getPersistentData().func_74769_h("GE1") == 240) {
					if (new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == (BigSoulPotion.potion)) {
										return true;
									}
								}
							}
							return false;
						}
					}.check(entity)) {
						if (entity.getPersistentData().func_74769_h("GE") < 0) {
							entity.getPersistentData().func_74780_a("GE", 0);
						} else if (entity.getPersistentData().func_74769_h("GE") >= 0 && entity.getPersistentData().func_74769_h("GE") < 20
								&& entity.getPersistentData().func_74769_h("GE") != 20) {
							entity.getPersistentData().func_74780_a("GE", ((entity.getPersistentData().func_74769_h("GE")) + 1));
						}
					} else {
						if (entity.getPersistentData().func_74769_h("GE") < 0) {
							entity.getPersistentData().func_74780_a("GE", 0);
						} else if (entity.getPersistentData().func_74769_h("GE") >= 0 && entity.getPersistentData().func_74769_h("GE") < 10
								&& entity.getPersistentData().func_74769_h("GE") != 10) {
							entity.getPersistentData().func_74780_a("GE", ((entity.getPersistentData().func_74769_h("GE")) + 1));
						}
					}
				}
			}
		} else if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == (GodlyConductivityPotion.potion)) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)) {
			// GodlyConductivity alone shortens the period to 61 calls (0 to 60, then reset), the
			// fastest GE growth of the four cases.
			if (entity.getPersistentData().func_74769_h("GE1") < 0 || entity.getPersistentData().func_74769_h("GE1") >= 60) {
				entity.getPersistentData().func_74780_a("GE1", 0);
			} else if (entity.getPersistentData().func_74769_h("GE1") >= 0 && entity.getPersistentData().func_74769_h("GE1") < 60) {
				entity.getPersistentData().func_74780_a("GE1", ((entity.getPersistentData().func_74769_h("GE1")) + 1));
			}
			if (entity.getPersistentData().func_74769_h("GE1") == 60) {
				if (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == (BigSoulPotion.potion)) {
									return true;
								}
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity.getPersistentData().func_74769_h("GE") < 0) {
						entity.getPersistentData().func_74780_a("GE", 0);
					} else if (entity.getPersistentData().func_74769_h("GE") >= 0 && entity.getPersistentData().func_74769_h("GE") < 20
							&& entity.getPersistentData().func_74769_h("GE") != 20) {
						entity.getPersistentData().func_74780_a("GE", ((entity.getPersistentData().func_74769_h("GE")) + 1));
					}
				} else {
					if (entity.getPersistentData().func_74769_h("GE") < 0) {
						entity.getPersistentData().func_74780_a("GE", 0);
					} else if (entity.getPersistentData().func_74769_h("GE") >= 0 && entity.getPersistentData().func_74769_h("GE") < 10
							&& entity.getPersistentData().func_74769_h("GE") != 10) {
						entity.getPersistentData().func_74780_a("GE", ((entity.getPersistentData().func_74769_h("GE")) + 1));
					}
				}
			}
		} else {
			// With neither effect the limit is 120, the same as with both, so GE steps once every
			// 121 calls.
			if (entity.getPersistentData().func_74769_h("GE1") < 0 || entity.getPersistentData().func_74769_h("GE1") >= 120) {
				entity.getPersistentData().func_74780_a("GE1", 0);
			} else if (entity.getPersistentData().func_74769_h("GE1") >= 0 && entity.getPersistentData().func_74769_h("GE1") < 120) {
				entity.getPersistentData().func_74780_a("GE1", ((entity.getPersistentData().func_74769_h("GE1")) + 1));
			}
			if (entity.getPersistentData().func_74769_h("GE1") == 120) {
				if (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == (BigSoulPotion.potion)) {
									return true;
								}
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity.getPersistentData().func_74769_h("GE") < 0) {
						entity.getPersistentData().func_74780_a("GE", 0);
					} else if (entity.getPersistentData().func_74769_h("GE") >= 0 && entity.getPersistentData().func_74769_h("GE") < 20
							&& entity.getPersistentData().func_74769_h("GE") != 20) {
						entity.getPersistentData().func_74780_a("GE", ((entity.getPersistentData().func_74769_h("GE")) + 1));
					}
				} else {
					if (entity.getPersistentData().func_74769_h("GE") < 0) {
						entity.getPersistentData().func_74780_a("GE", 0);
					} else if (entity.getPersistentData().func_74769_h("GE") >= 0 && entity.getPersistentData().func_74769_h("GE") < 10
							&& entity.getPersistentData().func_74769_h("GE") != 10) {
						entity.getPersistentData().func_74780_a("GE", ((entity.getPersistentData().func_74769_h("GE")) + 1));
					}
				}
			}
		}
	}

	/**
	 * Only the END phase runs, so the counters advance once per tick instead of once per phase.
	 * The map also carries x, y, z, world and event, even though executeProcedure reads just the
	 * entity.
	 */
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
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
