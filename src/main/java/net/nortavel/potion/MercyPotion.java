/*
 * Registers a beneficial effect with no tick logic of its own, serving as a flag that other code
 * reads through the static holder.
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
 * Bought with the Scroll of Masochism. While it is active MasochismModeEffectProcedure leaves the
 * player alone.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class MercyPotion extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Forge injects the registered effect here; null until then.
	 */
	@ObjectHolder("nortavel:mercy")
	public static final Effect potion = null;

	public MercyPotion(WayThroughDimensionsModElements instance) {
		super(instance, 3170);
		// Registry events arrive on the mod event bus, so this element listens there.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		// Runs for the effect registry event on the mod bus.
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// Beneficial; the second argument is its packed RGB particle colour.
			super(EffectType.BENEFICIAL, 0xFFC0CB);
			// Must match the path in the @ObjectHolder name above.
			setRegistryName("mercy");
		}
	}
}
