/*
 * Fires extra projectiles when a player right-clicks an item while holding a weapon tagged
 * forge:wtdrangeweapon in either hand. onRightClickItem keeps only the click whose hand matches
 * func_184600_cs, builds a dependency map and calls executeProcedure. executeProcedure first runs
 * a separate sniper check: a sniper-tagged weapon, a LizekhEmblem stack in the inventory and a
 * specific active effect. It then walks an if/else chain of eight full armor sets, so at most one
 * set bonus fires per click. Seven sets fire their projectile on a one-in-four roll. The Harmony
 * set instead counts clicks in the entity's persistent data and fires a five-shot volley.
 */
package net.nortavel.procedures;

import java.util.Locale;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.AlternativeRageOfTwinsProjectileItem;
import net.nortavel.item.ArmorOfSnowfallItem;
import net.nortavel.item.AstralArmorItem;
import net.nortavel.item.CrysalisItem;
import net.nortavel.item.DephtsAndWavesItem;
import net.nortavel.item.DuneriderArmorItem;
import net.nortavel.item.GuinpearlArmorItem;
import net.nortavel.item.HarmonyArmorItem;
import net.nortavel.item.HypothermiaItem;
import net.nortavel.item.LizekhEmblemItem;
import net.nortavel.item.PalePhantasmItem;
import net.nortavel.item.RadiantArmorItem;
import net.nortavel.item.RangerArmorItem;
import net.nortavel.item.SandAssasinItem;
import net.nortavel.item.ShroomshooterItem;
import net.nortavel.item.SourceArmorItem;
import net.nortavel.item.SupremeReaperClawItem;
import net.nortavel.item.VoidshotItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class RangeArmorsEffectsProcedure extends WayThroughDimensionsModElements.ModElement {
	public RangeArmorsEffectsProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1747);
		// This registration is what lets onRightClickItem receive right-click events. The number
		// 1747 is passed to the ModElement superclass unchanged.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		// If the key is present but maps to null, the method returns without a message. Only a
		// missing key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure RangeArmorsEffects!");
			return;
		}
		// Everything after this is gated on the main-hand or off-hand item being in the
		// forge:wtdrangeweapon tag. Lowercasing with Locale.ENGLISH makes the tag path independent
		// of the system locale.
		Entity entity = (Entity) dependencies.get("entity");
		// only react when a ranged weapon is held in either hand
		if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:wtdrangeweapon").toLowerCase(Locale.ENGLISH)))
				.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())
				|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:wtdrangeweapon").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b())) {
			// This check is separate from the armor chain below. When it passes, its shot fires in
			// addition to any set bonus on the same click. The conditions short-circuit from left
			// to right, so the inventory search and the effect scan run only for a player holding
			// a sniper-tagged weapon.
			if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:wtd_sniper_weapon").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b())
					|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:wtd_sniper_weapon").toLowerCase(Locale.ENGLISH)))
							.func_230235_a_(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
									.func_77973_b()))
					&& entity instanceof PlayerEntity
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(LizekhEmblemItem.block, (int) (1)))
					&& new Object() {
						// Returns true at the first active effect whose func_188419_a is
						// Effects.field_76441_p. It returns false for a non-living entity or one
						// with no effects.
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								java.util.Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == Effects.field_76441_p) {
										return true;
									}
								}
							}
							return false;
						}
					}.check(entity)) {
				if (entity instanceof LivingEntity) {
					Entity _ent = entity;
					// A projectile is spawned only when func_201670_d on the entity's world
					// returns false. Every shoot call below uses the same guard, so the other side
					// still runs the checks but spawns nothing.
					if (!_ent.field_70170_p.func_201670_d()) {
						// The sniper shot always fires when the conditions hold, with no random
						// roll. It passes 3.0F, 5.0 and 0 to
						// AlternativeRageOfTwinsProjectileItem.shoot, along with a fresh Random.
						AlternativeRageOfTwinsProjectileItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 3.0F, 5.0, 0);
					}
				}
			}
			// armor slot indices: 3 = head, 2 = chest, 1 = legs, 0 = feet
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
					: ItemStack.field_190927_a).func_77973_b() == new ItemStack(RadiantArmorItem.helmet, (int) (1)).func_77973_b()
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
							: ItemStack.field_190927_a).func_77973_b() == new ItemStack(RadiantArmorItem.body, (int) (1)).func_77973_b()
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
							: ItemStack.field_190927_a).func_77973_b() == new ItemStack(RadiantArmorItem.legs, (int) (1)).func_77973_b()
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
							: ItemStack.field_190927_a).func_77973_b() == new ItemStack(RadiantArmorItem.boots, (int) (1)).func_77973_b()) {
				// Math.random() returns a value in [0, 1), so values below 0.25 fire the
				// PalePhantasm shot on about one qualifying click in four.
				if (Math.random() < 0.25) {
					if (entity instanceof LivingEntity) {
						Entity _ent = entity;
						if (!_ent.field_70170_p.func_201670_d()) {
							PalePhantasmItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 3.0F, 5.0, 0);
						}
					}
				}
			} else {
				// Reached only when the Radiant set is not fully worn. Each later set in the chain
				// is likewise tried only after every earlier set failed. A partial set of any kind
				// falls through every branch and gets no bonus.
				if ((entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(SourceArmorItem.helmet, (int) (1)).func_77973_b()
						&& (entity instanceof LivingEntity
								? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
								: ItemStack.field_190927_a).func_77973_b() == new ItemStack(SourceArmorItem.body, (int) (1)).func_77973_b()
						&& (entity instanceof LivingEntity
								? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
								: ItemStack.field_190927_a).func_77973_b() == new ItemStack(SourceArmorItem.legs, (int) (1)).func_77973_b()
						&& (entity instanceof LivingEntity
								? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
								: ItemStack.field_190927_a).func_77973_b() == new ItemStack(SourceArmorItem.boots, (int) (1)).func_77973_b()) {
					// The Source set uses the same one-in-four roll but passes 2.0 as the double
					// argument, where the Radiant branch passes 5.0.
					if (Math.random() < 0.25) {
						if (entity instanceof LivingEntity) {
							Entity _ent = entity;
							if (!_ent.field_70170_p.func_201670_d()) {
								DephtsAndWavesItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 3.0F, 2.0, 0);
							}
						}
					}
				} else {
					if ((entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
							: ItemStack.field_190927_a).func_77973_b() == new ItemStack(AstralArmorItem.helmet, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity
									? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
									: ItemStack.field_190927_a).func_77973_b() == new ItemStack(AstralArmorItem.body, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity
									? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
									: ItemStack.field_190927_a).func_77973_b() == new ItemStack(AstralArmorItem.legs, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity
									? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
									: ItemStack.field_190927_a).func_77973_b() == new ItemStack(AstralArmorItem.boots, (int) (1)).func_77973_b()) {
						// The Astral set has the same one-in-four roll and passes 1.0 as the
						// double argument to CrysalisItem.shoot.
						if (Math.random() < 0.25) {
							if (entity instanceof LivingEntity) {
								Entity _ent = entity;
								if (!_ent.field_70170_p.func_201670_d()) {
									CrysalisItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 3.0F, 1.0, 0);
								}
							}
						}
					} else {
						if ((entity instanceof LivingEntity
								? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
								: ItemStack.field_190927_a).func_77973_b() == new ItemStack(RangerArmorItem.helmet, (int) (1)).func_77973_b()
								&& (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
										: ItemStack.field_190927_a).func_77973_b() == new ItemStack(RangerArmorItem.body, (int) (1)).func_77973_b()
								&& (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
										: ItemStack.field_190927_a).func_77973_b() == new ItemStack(RangerArmorItem.legs, (int) (1)).func_77973_b()
								&& (entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
										: ItemStack.field_190927_a).func_77973_b() == new ItemStack(RangerArmorItem.boots, (int) (1)).func_77973_b()) {
							// The Ranger set passes 2.0F, 2.0 and a final int of 2, where the
							// first three sets pass 3.0F and a final 0.
							if (Math.random() < 0.25) {
								if (entity instanceof LivingEntity) {
									Entity _ent = entity;
									if (!_ent.field_70170_p.func_201670_d()) {
										SupremeReaperClawItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 2.0F, 2.0, 2);
									}
								}
							}
						} else {
							if ((entity instanceof LivingEntity
									? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
									: ItemStack.field_190927_a).func_77973_b() == new ItemStack(ArmorOfSnowfallItem.helmet, (int) (1)).func_77973_b()
									&& (entity instanceof LivingEntity
											? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
											: ItemStack.field_190927_a).func_77973_b() == new ItemStack(ArmorOfSnowfallItem.body, (int) (1)).func_77973_b()
									&& (entity instanceof LivingEntity
											? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
											: ItemStack.field_190927_a).func_77973_b() == new ItemStack(ArmorOfSnowfallItem.legs, (int) (1)).func_77973_b()
									&& (entity instanceof LivingEntity
											? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
											: ItemStack.field_190927_a).func_77973_b() == new ItemStack(ArmorOfSnowfallItem.boots, (int) (1)).func_77973_b()) {
								// The Snowfall set uses the same numbers as the Ranger branch,
								// 2.0F, 2.0 and 2, but calls HypothermiaItem.shoot.
								if (Math.random() < 0.25) {
									if (entity instanceof LivingEntity) {
										Entity _ent = entity;
										if (!_ent.field_70170_p.func_201670_d()) {
											HypothermiaItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 2.0F, 2.0, 2);
										}
									}
								}
							} else {
								if ((entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
										: ItemStack.field_190927_a).func_77973_b() == new ItemStack(DuneriderArmorItem.helmet, (int) (1)).func_77973_b()
										&& (entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
												: ItemStack.field_190927_a).func_77973_b() == new ItemStack(DuneriderArmorItem.body, (int) (1)).func_77973_b()
										&& (entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
												: ItemStack.field_190927_a).func_77973_b() == new ItemStack(DuneriderArmorItem.legs, (int) (1)).func_77973_b()
										&& (entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
												: ItemStack.field_190927_a).func_77973_b() == new ItemStack(DuneriderArmorItem.boots, (int) (1)).func_77973_b()) {
									// The Dunerider set passes 3.0F, 2.0 and a final int of 1 to
									// SandAssasinItem.shoot, still behind the one-in-four roll.
									if (Math.random() < 0.25) {
										if (entity instanceof LivingEntity) {
											Entity _ent = entity;
											if (!_ent.field_70170_p.func_201670_d()) {
												SandAssasinItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 3.0F, 2.0, 1);
											}
										}
									}
								} else {
									if ((entity instanceof LivingEntity
											? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
											: ItemStack.field_190927_a).func_77973_b() == new ItemStack(GuinpearlArmorItem.helmet, (int) (1)).func_77973_b()
											&& (entity instanceof LivingEntity
													? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
													: ItemStack.field_190927_a).func_77973_b() == new ItemStack(GuinpearlArmorItem.body, (int) (1)).func_77973_b()
											&& (entity instanceof LivingEntity
													? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
													: ItemStack.field_190927_a).func_77973_b() == new ItemStack(GuinpearlArmorItem.legs, (int) (1)).func_77973_b()
											&& (entity instanceof LivingEntity
													? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
													: ItemStack.field_190927_a).func_77973_b() == new ItemStack(GuinpearlArmorItem.boots, (int) (1)).func_77973_b()) {
										// The Guinpearl set passes 3.0F, 4.0 and 0 to
										// ShroomshooterItem.shoot, and is the last branch that
										// depends on a random roll.
										if (Math.random() < 0.25) {
											if (entity instanceof LivingEntity) {
												Entity _ent = entity;
												if (!_ent.field_70170_p.func_201670_d()) {
													ShroomshooterItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 3.0F, 4.0, 0);
												}
											}
										}
									} else {
										// The Harmony set has no random roll. It acts on every
										// qualifying click, either by advancing its counter or by
										// firing the volley.
										if ((entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
												: ItemStack.field_190927_a).func_77973_b() == new ItemStack(HarmonyArmorItem.helmet, (int) (1)).func_77973_b()
												&& (entity instanceof LivingEntity
														? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
														: ItemStack.field_190927_a).func_77973_b() == new ItemStack(HarmonyArmorItem.body, (int) (1)).func_77973_b()
												&& (entity instanceof LivingEntity
														? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
														: ItemStack.field_190927_a).func_77973_b() == new ItemStack(HarmonyArmorItem.legs, (int) (1)).func_77973_b()
												&& (entity instanceof LivingEntity
														? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
														: ItemStack.field_190927_a).func_77973_b() == new ItemStack(HarmonyArmorItem.boots, (int) (1)).func_77973_b()) {
											// count up uses; once the counter reaches 5, fire a volley of five shots
											if (entity.getPersistentData().func_74769_h("Harmony") < 5) {
												// The counter is stored as a double under the key
												// "Harmony". Starting from 0, five clicks raise it
												// to 5 and the sixth click takes the next branch, so
												// a volley comes every sixth click while the set and
												// a range weapon are held.
												entity.getPersistentData().func_74780_a("Harmony", (entity.getPersistentData().func_74769_h("Harmony") + 1));
											} else if (entity.getPersistentData().func_74769_h("Harmony") >= 5) {
												// The volley resets the counter to 0, so counting
												// starts again. Each of the five shots gets its
												// own Random.
												entity.getPersistentData().func_74780_a("Harmony", 0);
												// All five shots are made in the same call with the
												// same 3.0F, 4.0 and 0 arguments. Only their Random
												// instances differ.
												for (int index0 = 0; index0 < (int) (5); index0++) {
													if (entity instanceof LivingEntity) {
														Entity _ent = entity;
														if (!_ent.field_70170_p.func_201670_d()) {
															VoidshotItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 3.0F, 4.0, 0);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		PlayerEntity entity = event.getPlayer();
		// The procedure runs only when the event's hand equals the hand returned by
		// func_184600_cs. Events for any other hand end here, before any map is built.
		if (!(event.getHand() == entity.func_184600_cs()))
			return;
		// x, y and z come from the event's block position. Like world and event, they are never
		// read by executeProcedure, which uses only entity.
		double x = event.getPos().func_177958_n();
		double y = event.getPos().func_177956_o();
		double z = event.getPos().func_177952_p();
		IWorld world = event.getWorld();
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
