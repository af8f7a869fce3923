/*
 * On the END phase of every player tick, checks whether the player wears all four BeastArmorItem
 * pieces. If so, it keeps six effects on them and hands the "nortavel:costofthepower" advancement
 * criteria to server players. onPlayerTick builds the dependency map, and executeProcedure reads
 * only the entity from it. The constructor registers the instance on the Forge event bus, which is
 * what lets onPlayerTick receive events at all.
 */
package net.nortavel.procedures;

import java.util.HashMap;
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
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.nortavel.WayThroughDimensionsMod;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.item.BeastArmorItem;
import net.nortavel.potion.BealexCursePotion;
import net.nortavel.potion.GodlyExhaustionPotion;

@WayThroughDimensionsModElements.ModElement.Tag
public class BeastArmorEffectProcedure extends WayThroughDimensionsModElements.ModElement {
	public BeastArmorEffectProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 1194);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to END runs the procedure once per player tick rather than once for each
		// phase.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			// Only entity is read by executeProcedure; the other keys are put in but not used
			// below.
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
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure BeastArmorEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Armor slots are matched by index: 3 to helmet, 2 to body, 1 to legs and 0 to boots.
		// Items are compared by identity against a fresh one-item stack of each piece. A
		// non-living entity is checked against ItemStack.field_190927_a instead of its slots.
		if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a))
				.func_77973_b() == new ItemStack(BeastArmorItem.helmet, (int) (1)).func_77973_b()
				&& ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a)).func_77973_b() == new ItemStack(BeastArmorItem.body, (int) (1)).func_77973_b()
						&& ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a))
								.func_77973_b() == new ItemStack(BeastArmorItem.legs, (int) (1)).func_77973_b()
								&& (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
										: ItemStack.field_190927_a)).func_77973_b() == new ItemStack(BeastArmorItem.boots, (int) (1)).func_77973_b()))))))) {
			// Each effect lasts 10 ticks and is reapplied on every player tick while the set is
			// worn, so the effects stay active and lapse about 10 ticks after any piece comes off.
			// Amplifiers are 0, 0, 5, 3, 3 and 0, in order.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(BealexCursePotion.potion, (int) 10, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(GodlyExhaustionPotion.potion, (int) 10, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, (int) 10, (int) 5, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 10, (int) 3, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 10, (int) 3, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 10, (int) 0, (false), (false)));
			// Only server-side players reach the advancement step, where the id is looked up on
			// field_71133_b through func_191949_aK.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("nortavel:costofthepower"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// Criteria are handed over only while func_192105_a is false, passing each name
				// from func_192107_d to func_192750_a. Once func_192105_a turns true, the loop is
				// skipped on later ticks.
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
	}
}
