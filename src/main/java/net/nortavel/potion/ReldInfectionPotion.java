/*
 * Registers a harmful effect that overrides no tick hook, so it applies no per-tick action; the
 * static holder gives other code the registered instance.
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
 * Given by GoodOldGunBulletHitsLivingEntityProcedure. No procedure acts on it while it is active.
 */
@WayThroughDimensionsModElements.ModElement.Tag
public class ReldInfectionPotion extends WayThroughDimensionsModElements.ModElement {
	/**
	 * Null until Forge injects it after registration.
	 */
	@ObjectHolder("nortavel:reldinfection")
	public static final Effect potion = null;

	public ReldInfectionPotion(WayThroughDimensionsModElements instance) {
		super(instance, 3171);
		// Registry events arrive on the mod event bus, so this element listens there.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		// Creates and registers one instance when the effect registry event reaches the mod bus.
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// Harmful; the second argument is the packed RGB particle colour.
			super(EffectType.HARMFUL, 0x6B8E23);
			// Must match the path in the @ObjectHolder name above.
			setRegistryName("reldinfection");
		}
	}
}
