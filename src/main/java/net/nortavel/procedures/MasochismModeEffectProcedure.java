/*
 * Applies a set of per-player rules on every player tick. onPlayerTick runs at the END phase,
 * packs the player, its world and its position into a dependency map, and passes it to
 * executeProcedure. executeProcedure checks the map, then skips players whose ability flag
 * field_71075_bZ.field_75098_d is set and any entity carrying MercyPotion. Two capability flags
 * select the work: masochism_death == 1 triggers repeated damage. masochism_mode == 1 forces hard
 * difficulty, applies effects, strips two held items and untagged armor, and deals heavy damage
 * when the block at or above the position matches. No state is kept between calls; every value is
 * read fresh.
 */
package net.nortavel.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.WayThroughDimensionsModVariables;
import net.nortavel.potion.MercyPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class MasochismModeEffectProcedure extends WayThroughDimensionsModElements.ModElement {
	/**
	 * The element id is 1127. Registering this instance on the Forge event bus is what gets
	 * onPlayerTick called, so without that line the procedure would never run on its own.
	 */
	public MasochismModeEffectProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1127);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Checks the five required keys in a fixed order, and the first null value ends the call. A
	 * warning is logged only when the key is absent, so a key that is present but mapped to null
	 * returns without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure MasochismModeEffect!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency x for procedure MasochismModeEffect!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency y for procedure MasochismModeEffect!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency z for procedure MasochismModeEffect!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure MasochismModeEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double. An Integer is widened, and anything else is
		// cast to Double and unboxed, so a Float or Long value would throw ClassCastException
		// here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The ternary yields false for any non-player, so every other entity passes this gate. A
		// player passes only while field_75098_d is false.
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71075_bZ.field_75098_d : false) == false) {
			// The anonymous helper walks the entity's active effects and returns true at the first
			// one whose potion is MercyPotion.potion. It returns false for non-living entities or
			// when nothing matches, and only a false result lets the rules run.
			if (!new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == MercyPotion.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				// The capability lookup falls back to a newly built PlayerVariables when the
				// entity has none, so the flag is then whatever that fresh object holds.
				if (((WayThroughDimensionsModVariables.PlayerVariables) entity.getCapability(WayThroughDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WayThroughDimensionsModVariables.PlayerVariables())).masochism_death == 1) {
					// The damage method is called 9999999 times in one tick with the same source
					// and amount, and the loop has no early exit.
					for (int index0 = 0; index0 < 9999999; index0++) {
						entity.func_70097_a(DamageSource.field_191291_g, (float) 9999999);
					}
				}
				// The capability is looked up again rather than reused. Everything below, down to
				// the block-based damage, runs only while masochism_mode equals 1.
				if (((WayThroughDimensionsModVariables.PlayerVariables) entity.getCapability(WayThroughDimensionsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WayThroughDimensionsModVariables.PlayerVariables())).masochism_mode == 1) {
					// Force the difficulty to hard through a server command
					if (((world.func_175659_aa() == Difficulty.HARD) == true) == false) {
						// The command runs only on a ServerWorld, with the player's position as
						// origin and permission level 4. It is issued only when the current
						// difficulty is not HARD, so it is not repeated every tick once hard is
						// set.
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
											new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"difficulty hard");
					}
					// An IWorld that is not a World falls back to World.field_234918_g_ and so
					// always passes this dimension test.
					if ((world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) == World.field_234918_g_) {
						// A non-World IWorld yields false here, so the inner step also runs for
						// it.
						if (!(world instanceof World ? ((World) world).func_72935_r() : false)) {
							// The effect is applied for 60 ticks at amplifier 255, and only while
							// the entity lacks Effects.field_76439_r.
							if ((!new Object() {
								boolean check(Entity _entity) {
									if (_entity instanceof LivingEntity) {
										Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
										for (EffectInstance effect : effects) {
											if (effect.func_188419_a() == Effects.field_76439_r)
												return true;
										}
									}
									return false;
								}
							}.check(entity)) && (entity instanceof LivingEntity)) {
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 60, (int) 255));
							}
						}
					}
					// The effect is re-applied every tick at 60 ticks, amplifier 255, so its
					// duration is topped up for as long as the mode stays on.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_189112_A, (int) 60, (int) 255));
					// Remove forbidden items held in either hand
					if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(Items.field_151153_ao, (int) (1)).func_77973_b()
							|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(
									Items.field_151153_ao, (int) (1)).func_77973_b()) && entity instanceof PlayerEntity) {
						// Removal uses a predicate that compares items by identity, so any stack
						// of this item type matches. The count expression always evaluates to 1,
						// and the third argument comes from field_71069_bz.
						ItemStack _stktoremove = new ItemStack(Items.field_151153_ao, (int) (1));
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1 < 0 ? Integer.MAX_VALUE : 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					// This is the same hand test for a second item; both the off-hand and
					// main-hand stacks are checked. The trailing instanceof test keeps a
					// non-player from reaching the cast below.
					if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(Items.field_190929_cY, (int) (1)).func_77973_b()
							|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(Items.field_190929_cY, (int) (1)).func_77973_b()) && entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(Items.field_190929_cY, (int) (1));
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1 < 0 ? Integer.MAX_VALUE : 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					// Remove worn armor pieces that fail the armor check
					if (((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b()) == false
							&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:masochismmodearmor").toLowerCase(Locale.ENGLISH)))
									.func_230235_a_(((entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
											: ItemStack.field_190927_a).func_77973_b()) == false)
							&& entity instanceof PlayerEntity) {
						// This handles ARMOR group index 0. The slot qualifies when its item
						// differs from the item of Blocks.field_150350_a and is not in the
						// forge:masochismmodearmor tag. The id string is already lowercase, so
						// toLowerCase leaves it unchanged.
						ItemStack _stktoremove = ((entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
								: ItemStack.field_190927_a);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1 < 0 ? Integer.MAX_VALUE : 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					// Index 1 of the ARMOR group follows the same rule as index 0.
					if (((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b()) == false
							&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:masochismmodearmor").toLowerCase(Locale.ENGLISH)))
									.func_230235_a_(((entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
											: ItemStack.field_190927_a).func_77973_b()) == false)
							&& entity instanceof PlayerEntity) {
						// The slot's stack is captured before removal, so the predicate matches on
						// the item type that was seen in the slot.
						ItemStack _stktoremove = ((entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
								: ItemStack.field_190927_a);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1 < 0 ? Integer.MAX_VALUE : 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					// Index 2 of the ARMOR group follows the same rule.
					if (((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b()) == false
							&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:masochismmodearmor").toLowerCase(Locale.ENGLISH)))
									.func_230235_a_(((entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
											: ItemStack.field_190927_a).func_77973_b()) == false)
							&& entity instanceof PlayerEntity) {
						ItemStack _stktoremove = ((entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
								: ItemStack.field_190927_a);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1 < 0 ? Integer.MAX_VALUE : 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					// Index 3 of the ARMOR group follows the same rule.
					if (((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b()) == false
							&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:masochismmodearmor").toLowerCase(Locale.ENGLISH)))
									.func_230235_a_(((entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
											: ItemStack.field_190927_a).func_77973_b()) == false)
							&& entity instanceof PlayerEntity) {
						ItemStack _stktoremove = ((entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
								: ItemStack.field_190927_a);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1 < 0 ? Integer.MAX_VALUE : 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					// Lethal damage when the entity's block or the one above matches
					if ((world.func_180495_p(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z))).func_177230_c() == Blocks.field_150353_l.func_176223_P().func_177230_c()
							|| (world.func_180495_p(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z))).func_177230_c() == Blocks.field_150353_l.func_176223_P().func_177230_c()
									|| (world.func_180495_p(new BlockPos((int) Math.floor(x), (int) Math.floor(y + 1), (int) Math.floor(z))).func_177230_c() == Blocks.field_150353_l.func_176223_P()
											.func_177230_c()
											|| (world.func_180495_p(new BlockPos((int) Math.floor(x), (int) Math.floor(y + 1), (int) Math.floor(z))).func_177230_c() == Blocks.field_150353_l
													.func_176223_P().func_177230_c()))))) {
						// Block positions are floored from x, y, z, so y = 64.3 checks blocks 64
						// and 65. On a match, six separate calls each deal 100000000 damage.
						entity.func_70097_a(DamageSource.field_76371_c, (float) 100000000);
						entity.func_70097_a(DamageSource.field_76371_c, (float) 100000000);
						entity.func_70097_a(DamageSource.field_76371_c, (float) 100000000);
						entity.func_70097_a(DamageSource.field_76371_c, (float) 100000000);
						entity.func_70097_a(DamageSource.field_76371_c, (float) 100000000);
						entity.func_70097_a(DamageSource.field_76371_c, (float) 100000000);
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Each player tick fires twice, once per phase, and only the END phase does any work.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			// The position is read at the end of the tick. executeProcedure floors it to a
			// block, so x = 2.7 gives block 2 and x = -0.5 gives block -1.
			double i = entity.func_226277_ct_();
			// The Y coordinate feeds the block check in executeProcedure, which tests this floored
			// height and the block one above it.
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			// A fresh map is built on each call, and every key that executeProcedure checks is
			// filled, so only a null world or entity would stop it early.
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
}
