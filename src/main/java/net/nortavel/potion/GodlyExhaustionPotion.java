/*
 * Registers a harmful marker effect with no per-tick action and publishes the registered instance
 * for code that checks whether it is active.
 */
package net.nortavel.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.nortavel.WayThroughDimensionsModElements;

/**
 * Halves the Godly Energy regeneration rate while active. GEProcedureProcedure looks for it among
 * the active effects.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class GodlyExhaustionPotion extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge injects the registered effect here; it is null until then.
	 */
	@ObjectHolder("nortavel:godlyexhaustion")
	public static final Effect potion = null;

	public GodlyExhaustionPotion(WayThroughDimensionsModElements instance) {
		super(instance, 3167);
		// Registry events arrive on the mod event bus, so this element listens there.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		// Each effect registry event on the mod bus creates and registers one instance.
		event.getRegistry().register(new EffectCustom());
	}

	/**
	 * Leaves the tick hooks at their defaults, so the effect adds nothing each tick.
	 */
	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// Classed as harmful; particle colour is the packed RGB second argument.
			super(EffectType.HARMFUL, 0x7A6A3A);
			// Must match the path in the @ObjectHolder name above.
			setRegistryName("godlyexhaustion");
		}
	}
}
