/*
 * Registers a beneficial effect used only as a flag, with no tick behaviour, and a static holder
 * through which other code finds the registered instance.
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
 * Gives the ranged weapons their 20% chance of a bonus item. The ranged procedures look for it among
 * the active effects.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class GodlyQuiverPotion extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until Forge injects the effect after registration.
	 */
	@ObjectHolder("nortavel:godlyquiver")
	public static final Effect potion = null;

	public GodlyQuiverPotion(WayThroughDimensionsModElements instance) {
		super(instance, 3168);
		// Registry events arrive on the mod event bus, so this element listens there.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		// Handles the effect registry event on the mod bus and registers one new instance.
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// Beneficial; the second argument gives the packed RGB particle colour.
			super(EffectType.BENEFICIAL, 0xC0A060);
			// Must match the path in the @ObjectHolder name above.
			setRegistryName("godlyquiver");
		}
	}
}
