/*
 * Drives the per-call behaviour of an AstronomiaItem carried by a PlayerEntity. Once the inventory
 * check passes, it applies timed effects to the carrier, clears the weather through the server
 * command dispatcher, scans entities within 8 blocks of (x, y, z), and reacts to the stacks from
 * func_184592_cb and func_184614_ca. A charge value in the latter stack's tag climbs by 1 per call
 * while func_70027_ad is true. Reaching 200 resets it and gives every other living entity from
 * func_217369_A an effect. Apart from that tag and the entity, nothing survives between calls.
 */
package net.nortavel.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.AstronomiaItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class AstronomiaToolInInventoryTickProcedure extends WayThroughDimensionsModElements.ModElement {
	public AstronomiaToolInInventoryTickProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 2052);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The five dependencies are checked in order. An absent key logs a warning and returns, a
		// key mapped to null returns silently, and either way nothing below runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure AstronomiaToolInInventoryTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency x for procedure AstronomiaToolInInventoryTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency y for procedure AstronomiaToolInInventoryTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency z for procedure AstronomiaToolInInventoryTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure AstronomiaToolInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Only a PlayerEntity whose inventory passes func_70431_c for a one-item AstronomiaItem
		// stack reaches the steps below; every other caller gets no effect at all.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(AstronomiaItem.block, (int) (1)))) {
			entity.func_70066_B();
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, (int) 10, (int) 4, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, (int) 10, (int) 4, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 10, (int) 4, (false), (false)));
			// This step runs only on a ServerWorld. The command source has permission level 4, an
			// empty name and text, and no entity, and sits at the unrounded (x, y, z);
			// func_197031_a is applied to it before dispatch.
			if (world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d((x), (y), (z)), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						"weather clear");
			{
				// The box reaches 8 in every direction, a 16-block cube centred on (x, y, z). The
				// hits are sorted nearest first by func_70092_e before the loop.
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB((x) - (8), (y) - (8), (z) - (8), (x) + (8), (y) + (8), (z) + (8)), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((_entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf((x), (y), (z))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The effect inside is given to the carrier, not to entityiterator, so it is
					// applied once per other entity found and not at all when the carrier is alone
					// in the box.
					if (entityiterator != entity) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 10, (int) 255, (false), (false)));
					}
				}
			}
			// Stacks are compared by Item, so count and tags don't matter, and a non-living entity
			// yields ItemStack.field_190927_a. This branch needs the func_184592_cb stack to be an
			// AstronomiaItem and func_225608_bj_ to be true.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(AstronomiaItem.block, (int) (1)).func_77973_b()
					&& entity.func_225608_bj_()) {
				// The inner branch also needs the func_184614_ca stack to share the Item of
				// ItemStack.field_190927_a. Six effects then follow, four of 40 ticks and two of
				// 200, all at amplifier 4, and then 1.0 damage.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (ItemStack.field_190927_a)
						.func_77973_b()) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 40, (int) 4, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 40, (int) 4, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 200, (int) 4, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 200, (int) 4, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 40, (int) 4, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 40, (int) 4, (false), (false)));
					entity.func_70097_a(DamageSource.field_76376_m, (float) 1);
				}
			}
			// These three run on every qualifying call after the branches above, each lasting 60
			// ticks.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 60, (int) 255, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76443_y, (int) 60, (int) 255, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 60, (int) 2, (false), (false)));
			// The held item charges up while its holder burns; a full charge resets it and affects every other player
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(AstronomiaItem.block,
					(int) (1)).func_77973_b() && entity.func_70027_ad()) {
				// The value is read, raised by 1 and written back, so a stored 199 becomes 200 and
				// the check below fires in this same call.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("charge") < 200) {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
							.func_74780_a("charge",
									(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
											.func_74769_h("charge") + 1);
				}
				// The test is exact equality: a value above 200, or a fractional one that steps
				// past 200, is neither raised nor reset here.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("charge") == 200) {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("charge", 0);
					// The carrier and non-living entries are skipped. Each other entry gets the
					// effect for 60 ticks at amplifier 9, through the two-argument constructor.
					for (Entity entityiterator : world.func_217369_A()) {
						if (entity != entityiterator && entityiterator instanceof LivingEntity)
							((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_82731_v, (int) 60, (int) 9));
					}
				}
			}
		}
	}
}
