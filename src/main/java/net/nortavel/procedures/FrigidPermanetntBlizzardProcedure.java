/*
 * Each player tick, at the END phase, onPlayerTick packs the player, its world, three coordinates
 * and the event into a map and hands it to executeProcedure. executeProcedure first checks the map
 * entries. It then tests whether the world's dimension key equals nortavel:frigid, and if so runs
 * the weather rain command on a ServerWorld. Last, it reapplies a short FrostPotion effect unless
 * the entity wears one complete listed armor set or, as a player, holds one of six listed items.
 * No state is kept between calls, so each run depends only on the map it receives.
 */
package net.nortavel.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.AegisOfTheBlizzardItem;
import net.nortavel.item.ArmorOfSnowfallItem;
import net.nortavel.item.ChaoticArmorItem;
import net.nortavel.item.ChillArmorItem;
import net.nortavel.item.EverlastingLightItem;
import net.nortavel.item.FateOfTheEmpireItem;
import net.nortavel.item.FieriumArmorItem;
import net.nortavel.item.FrigidEmblemItem;
import net.nortavel.item.GodSlayerArmorItem;
import net.nortavel.item.NightmareArmorItem;
import net.nortavel.item.RadiantArmorItem;
import net.nortavel.item.RadiantTotemItem;
import net.nortavel.item.TheEmpireItem;
import net.nortavel.potion.FrostPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class FrigidPermanetntBlizzardProcedure extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Registering this instance on the Forge event bus is what lets the annotated onPlayerTick
	 * receive events; without the register call the handler is never invoked.
	 */
	public FrigidPermanetntBlizzardProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1075);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire once for START and once for END each tick; filtering to END
		// makes the procedure run once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			// World, position and entity all come from the player that fired the event, so each
			// player triggers its own separate run.
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// The map keys must match exactly the strings executeProcedure reads. A misspelled key
			// reaches the warning branch, and the procedure then does nothing that tick.
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * While an entity stands in the nortavel:frigid dimension, this forces rain and
	 * re-applies FrostPotion unless the entity is protected. All five dependencies must be
	 * non-null, or it returns before doing anything.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The five checks run in the order entity, x, y, z, world, and the first failure returns.
		// A key present with a null value returns silently; only a key absent from the map logs a
		// warning. Either way all weather and effect work is skipped.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure FrigidPermanetntBlizzard!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency x for procedure FrigidPermanetntBlizzard!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency y for procedure FrigidPermanetntBlizzard!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency z for procedure FrigidPermanetntBlizzard!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure FrigidPermanetntBlizzard!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer values are unboxed and widened, so a caller passing 3 gets 3.0. Any other
		// non-Double box, such as Float, fails the (double) cast with a ClassCastException. The
		// coordinates are used only to place the command source.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Dimension membership is decided by == between registry keys, not by equals. An IWorld
		// that is not a World is compared using the World.field_234918_g_ constant in place of its
		// own key.
		if ((world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
				new ResourceLocation("nortavel:frigid"))) {
			// The command is issued only for a ServerWorld; for any other world this step is
			// skipped, but the effect step below still runs. The source sits at the entity's
			// coordinates with permission level 4 and an empty name, and the command is reissued
			// every tick the entity is in the dimension.
			if (world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						"weather rain");
			}
			// Because && binds tighter than ||, an armor set counts only when all four slots match
			// it: ARMOR index 3 against helmet, 2 against body, 1 against legs and 0 against
			// boots, compared by == on what func_77973_b returns. Mixed pieces do not count: a
			// Chill helmet, body and legs worn with ArmorOfSnowfall boots satisfy none of the
			// seven groups. The last six terms apply only to a PlayerEntity and test
			// field_71071_by for one of six items; a non-player gets false there. A non-living
			// entity sees ItemStack.field_190927_a in every slot. The whole disjunction is negated
			// by != true.
			if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
					: ItemStack.field_190927_a).func_77973_b() == new ItemStack(ChaoticArmorItem.helmet, (int) (1)).func_77973_b()
					&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(ChaoticArmorItem.body, (int) (1)).func_77973_b()
					&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(ChaoticArmorItem.legs, (int) (1)).func_77973_b()
					&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(ChaoticArmorItem.boots, (int) (1)).func_77973_b()
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(GodSlayerArmorItem.helmet, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(GodSlayerArmorItem.body, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(GodSlayerArmorItem.legs, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(GodSlayerArmorItem.boots, (int) (1)).func_77973_b()
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(FieriumArmorItem.helmet, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(FieriumArmorItem.body, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(FieriumArmorItem.legs, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(FieriumArmorItem.boots, (int) (1)).func_77973_b()
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(RadiantArmorItem.helmet, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(RadiantArmorItem.body, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(RadiantArmorItem.legs, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(RadiantArmorItem.boots, (int) (1)).func_77973_b()
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(NightmareArmorItem.helmet, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(NightmareArmorItem.body, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(NightmareArmorItem.legs, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(NightmareArmorItem.boots, (int) (1)).func_77973_b()
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(ChillArmorItem.helmet, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(ChillArmorItem.body, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(ChillArmorItem.legs, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(ChillArmorItem.boots, (int) (1)).func_77973_b()
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
							.func_77973_b() == new ItemStack(ArmorOfSnowfallItem.helmet, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(ArmorOfSnowfallItem.body, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(ArmorOfSnowfallItem.legs, (int) (1)).func_77973_b()
							&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
									.func_77973_b() == new ItemStack(ArmorOfSnowfallItem.boots, (int) (1)).func_77973_b()
					|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(EverlastingLightItem.block, (int) (1))) : false)
					|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(TheEmpireItem.block, (int) (1))) : false)
					|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrigidEmblemItem.block, (int) (1))) : false)
					|| (entity instanceof PlayerEntity
							? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(AegisOfTheBlizzardItem.block, (int) (1)))
							: false)
					|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RadiantTotemItem.block, (int) (1))) : false)
					|| (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FateOfTheEmpireItem.block, (int) (1))) : false)) != true) {
				// Only a LivingEntity receives the effect: FrostPotion for 10 ticks at amplifier
				// 0, with the ambient and particle flags false. Since this runs every tick, the
				// effect is renewed continuously while the entity is unprotected in the frigid
				// dimension. It lapses within 10 ticks after the entity leaves or gains
				// protection.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(FrostPotion.potion, (int) 10, (int) 0, (false), (false)));
			}
		}
	}
}
