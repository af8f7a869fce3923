/*
 * Registers a harmful status effect whose every active tick is handed to a procedure, and keeps
 * the registered instance in a static holder for other code to apply and test against.
 */
package net.nortavel.potion;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;
import net.nortavel.procedures.BealexCurseOnPotionActiveTickProcedure;

/**
 * Given by a full Beast set (BeastArmorEffectProcedure). While active it drains Godly Energy:
 * BealexCurseOnPotionActiveTickProcedure runs on every tick.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class BealexCursePotion extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Injected by Forge after the effect registry event below; null before it.
	 */
	@ObjectHolder("nortavel:bealexcurse")
	public static final Effect potion = null;

	public BealexCursePotion(WayThroughDimensionsModElements instance) {
		super(instance, 3163);
		// Registry events arrive on the mod event bus, so this element listens there.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		// A fresh instance per register event; its registry name decides which holder it fills.
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// Harmful type, with the second argument as the packed RGB colour of its particles.
			super(EffectType.HARMFUL, 0x5B2C6F);
			// Must match the path in the @ObjectHolder name above.
			setRegistryName("bealexcurse");
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Ready on every tick, so the procedure below runs once per tick while the effect lasts.
			return true;
		}

		/**
		 * Only the entity is passed on, so the amplifier has no bearing on what the procedure
		 * does; every level acts the same.
		 */
		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				BealexCurseOnPotionActiveTickProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
