/*
 * Registers a beneficial effect as a plain marker: neither tick hook is overridden, so any change
 * it makes comes from code that checks the holder below.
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
 * Raises the Godly Energy cap from 10 to 20 while active. It does nothing by itself: the GE
 * procedures look for it among the active effects.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class BigSoulPotion extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge fills this after the register event; compare active effects against it only after
	 * that.
	 */
	@ObjectHolder("nortavel:bigsoul")
	public static final Effect potion = null;

	public BigSoulPotion(WayThroughDimensionsModElements instance) {
		super(instance, 3164);
		// Registry events arrive on the mod event bus, so this element listens there.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		// Runs once per effect registry event on the mod bus subscribed in the constructor.
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The second argument is the packed RGB particle colour.
			super(EffectType.BENEFICIAL, 0xE8D5FF);
			// Must match the path in the @ObjectHolder name above.
			setRegistryName("bigsoul");
		}
	}
}
