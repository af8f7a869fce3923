/*
 * Runs when the Scroll of the Pain is right-clicked in the air. It is gated by dimension, by the
 * user's GE energy and by a marker effect. When every gate passes, it spends GE and plays a sound,
 * then sets off a pattern of large explosions around the click point. It then broadcasts a chat
 * line, locks the item with a cooldown, adds an exhaustion effect and grants an advancement. All
 * state it reads or writes is on the entity: its persistent NBT, its active effects and its
 * cooldowns.
 */
package net.nortavel.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.potion.GodlyExhaustionPotion;

/**
 * Fires only outside the "nortavel:prime" dimension, when GE is at least 10 and the
 * effect checked below is absent; each successful use costs 10 GE.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class ScrollOfThePainRightClickedInAirProcedure extends WayThroughDimensionsModElements.ModElement {
	public ScrollOfThePainRightClickedInAirProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1448);
	}

	/**
	 * Every dependency is checked in turn. A key that is missing logs a warning and returns, while
	 * a key present with a null value returns silently, so the procedure runs only when all six
	 * values are non-null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER
						.warn("Failed to load dependency entity for procedure ScrollOfThePainRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				WayThroughDimensionsMod.LOGGER
						.warn("Failed to load dependency itemstack for procedure ScrollOfThePainRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency x for procedure ScrollOfThePainRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency y for procedure ScrollOfThePainRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency z for procedure ScrollOfThePainRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure ScrollOfThePainRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Coordinates may arrive boxed as Integer or Double and are both widened to double; any
		// other Number type would fail the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// If world is not a World, the key used for the comparison is the overworld's, so that
		// case always counts as outside "nortavel:prime".
		if ((world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) != RegistryKey
				.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("nortavel:prime")))
			if ((entity.getPersistentData().func_74769_h("GE")) >= 10) {
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == Effects.field_189112_A)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					// Writes back the reduced value, e.g. GE 25 becomes 15; the check above keeps
					// the result at zero or more.
					entity.getPersistentData().func_74780_a("GE", (entity.getPersistentData().func_74769_h("GE")) - 10);
					// On the server the sound is played with no excluded player, so nearby clients
					// hear it; otherwise it is played locally only.
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nortavel:shinratensei")),
								SoundCategory.NEUTRAL, (float) 999999, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nortavel:shinratensei")),
								SoundCategory.NEUTRAL, (float) 999999, (float) 1, false);
					}
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(Effects.field_189112_A, (int) 20, (int) 0, (false), (false)));
					// Added before the explosions so that this short, amplifier-255 effect is
					// already active on the user when the blasts resolve.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 10, (int) 255, (false), (false)));
					// Fifteen server-side explosions of power 200 with no source entity: one at
					// the centre, six at ±30 on a single axis and eight on the x-y and y-z
					// diagonals. Coordinates are cast to int, which truncates toward zero, so x =
					// -3.7 becomes -3, not -4.
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) x, (int) y, (int) z, (float) 200, Explosion.Mode.BREAK);
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) (x + 30), (int) y, (int) z, (float) 200, Explosion.Mode.BREAK);
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) (x - 30), (int) y, (int) z, (float) 200, Explosion.Mode.BREAK);
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) x, (int) y, (int) (z + 30), (float) 200, Explosion.Mode.BREAK);
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) x, (int) y, (int) (z - 30), (float) 200, Explosion.Mode.BREAK);
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) x, (int) (y - 30), (int) z, (float) 200, Explosion.Mode.BREAK);
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) x, (int) (y + 30), (int) z, (float) 200, Explosion.Mode.BREAK);
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) (x - 30), (int) (y + 30), (int) z, (float) 200, Explosion.Mode.BREAK);
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) (x - 30), (int) (y - 30), (int) z, (float) 200, Explosion.Mode.BREAK);
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) (x + 30), (int) (y + 30), (int) z, (float) 200, Explosion.Mode.BREAK);
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) (x + 30), (int) (y - 30), (int) z, (float) 200, Explosion.Mode.BREAK);
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) x, (int) (y + 30), (int) (z - 30), (float) 200, Explosion.Mode.BREAK);
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) x, (int) (y - 30), (int) (z - 30), (float) 200, Explosion.Mode.BREAK);
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) x, (int) (y + 30), (int) (z + 30), (float) 200, Explosion.Mode.BREAK);
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) x, (int) (y - 30), (int) (z + 30), (float) 200, Explosion.Mode.BREAK);
					// Sends the line to every player on the server's player list as a system
					// message; the null check covers having no running server.
					if (!world.func_201670_d()) {
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_232641_a_(new StringTextComponent("SHINRA TENSEI!"), ChatType.SYSTEM,
									Util.field_240973_b_);
					}
					// The cooldown is 12000 ticks, which at 20 ticks per second is ten minutes,
					// and it is set on the item type, so every stack of it is locked.
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 12000);
					// Exhaustion lasts 1200 ticks, sixty seconds, at amplifier 0, with no ambient
					// flag and no particles.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(
								GodlyExhaustionPotion.potion, (int) 1200, 0, false, false));
					{
						// Only a server-side player has advancement data; other entities skip this
						// block.
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("nortavel:narutotherapy"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							// Grants each criterion that is still missing, which completes the
							// advancement; it is skipped if the advancement is already done.
							if (!_ap.func_192105_a()) {
								for (String criteria : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
							}
						}
					}
				}
			}
	}
}
