/*
 * Registers itself on the Forge event bus. At the end of every player tick it packs the player,
 * its world and its coordinates into a dependency map and runs executeProcedure. The procedure
 * compares all four armor slots with the ActiveDimensioniteArmorItem pieces, and only a full set
 * goes on. With a full set, a server player has the nortavel:richbeach advancement completed,
 * func_70066_B is called on the entity, and four effects are reapplied. Each effect lasts 10 ticks
 * and is renewed every tick, so the effects hold only while the full set is worn and run out soon
 * after a piece comes off.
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
import net.nortavel.item.ActiveDimensioniteArmorItem;

@WayThroughDimensionsModElements.ModElement.Tag
public class ActiveDimensioniteArmorEffectProcedure extends WayThroughDimensionsModElements.ModElement {
	public ActiveDimensioniteArmorEffectProcedure(WayThroughDimensionsModElements instance) {
		super(instance, 802);
		// Registering the instance is what delivers player tick events to onPlayerTick; without it
		// this class never runs the procedure.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WayThroughDimensionsMod.LOGGER.warn("Failed to load dependency entity for procedure ActiveDimensioniteArmorEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Armor-group slot indices 3, 2, 1 and 0 are compared with helmet, body, legs and boots in
		// that order. Comparison is by item type only, so worn or enchanted pieces still match.
		if (((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ActiveDimensioniteArmorItem.helmet, (int) (1)).func_77973_b())
				&& ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ActiveDimensioniteArmorItem.body, (int) (1)).func_77973_b())
						&& ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
								.func_77973_b() == new ItemStack(ActiveDimensioniteArmorItem.legs, (int) (1)).func_77973_b()) && (((entity instanceof LivingEntity)
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
										: ItemStack.field_190927_a).func_77973_b() == new ItemStack(ActiveDimensioniteArmorItem.boots, (int) (1)).func_77973_b()))))) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("nortavel:richbeach"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// Completion is checked first, so the criteria loop runs only until the
				// advancement is done and not on every later tick.
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			entity.func_70066_B();
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 10, (int) 2, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 10, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 10, (int) 255, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 10, (int) 1, (false), (false)));
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in a START and an END phase. Filtering to END runs the procedure
		// once per player per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			// x, y, z, world and event are filled in, but executeProcedure reads only entity.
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
