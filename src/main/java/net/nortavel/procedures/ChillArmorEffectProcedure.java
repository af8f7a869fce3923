/*
 * Applies armour-set effects on every player tick: onPlayerTick packs the player's position, world
 * and entity into a map and passes it to executeProcedure. executeProcedure checks that all four
 * armour slots hold the ChillArmorItem pieces. If they do, a server player has the criteria of one
 * advancement passed to func_192750_a. Then it picks effects from a number the world reports at
 * the player's block position. The only shared state is the registration on the Forge event bus,
 * done once in the constructor.
 */
package net.nortavel.procedures;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.ChillArmorItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class ChillArmorEffectProcedure extends WayThroughDimensionsModElements.ModElement {
	public ChillArmorEffectProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1080);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Each required key is checked in turn, and the method returns at the first null. The warning
	 * is logged only when the key is missing entirely, so a key that is present but mapped to null
	 * returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ChillArmorEffect!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency x for procedure ChillArmorEffect!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency y for procedure ChillArmorEffect!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency z for procedure ChillArmorEffect!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency world for procedure ChillArmorEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer values are unboxed and widened to double; any other boxed type must be a Double,
		// or the cast throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Slots 3, 2, 1 and 0 of the ARMOR group are matched with helmet, body, legs and boots.
		// Each side of == is the value func_77973_b returns, one for the worn stack and one for a
		// new one-item stack of that piece, so only that value is compared, not count or other
		// stack data. A non-living entity is given ItemStack.field_190927_a instead of a slot
		// read.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ChillArmorItem.helmet, (int) (1)).func_77973_b()
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ChillArmorItem.body, (int) (1)).func_77973_b())
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
						: ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ChillArmorItem.legs, (int) (1)).func_77973_b())
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ChillArmorItem.boots, (int) (1)).func_77973_b())) {
			// Only a ServerPlayerEntity gets the advancement step. When func_192105_a on its
			// progress returns false, every criterion name from func_192107_d is passed to
			// func_192750_a, one call per criterion.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("nortavel:whyitcansavefromcold"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					Iterator _iterator = _ap.func_192107_d().iterator();
					while (_iterator.hasNext()) {
						String _criterion = (String) _iterator.next();
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
			// The position is floored to a block, so x = -0.5 becomes block -1. The value is
			// scaled by 100 before comparing. For example, 0.0015 * 100 = 0.15 still takes this
			// branch.
			if (((world.func_226691_t_(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z))).func_225486_c(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)))) * ((float) 100)) <= 0.15) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 10, (int) 2));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 10, (int) 3));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 10, (int) 2));
			} else if (((world.func_226691_t_(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z))).func_225486_c(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)))) * ((float) 100)) > 0.75
					&& ((world.func_226691_t_(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z))).func_225486_c(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)))) * ((float) 100)) <= 1.25) {
				// Middle range: two effects at amplifier 1, each lasting 10 ticks.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 10, (int) 1));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 10, (int) 1));
			} else if (((world.func_226691_t_(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z))).func_225486_c(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)))) * ((float) 100)) > 1.25) {
				// Highest range: three effects, all at amplifier 4, each lasting 10 ticks.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 10, (int) 4));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 10, (int) 4));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 10, (int) 4));
			}
			// These three run on every call where the full set is worn, whichever range branch
			// ran, and they come after the branch effects in call order.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 10, (int) 1));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 10, (int) 1));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 10, (int) 255));
		}
	}

	/**
	 * Fired once per phase of each player tick; both phases reach this method, so the phase check
	 * below halves the work.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs the procedure, so it happens once per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			// The map keys match the names executeProcedure looks up. Coordinates are stored as
			// boxed doubles, which take the double-cast path there.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", i);
			$_dependencies.put("y", j);
			$_dependencies.put("z", k);
			$_dependencies.put("world", world);
			$_dependencies.put("entity", entity);
			$_dependencies.put("event", event);
			executeProcedure($_dependencies);
		}
	}
}
