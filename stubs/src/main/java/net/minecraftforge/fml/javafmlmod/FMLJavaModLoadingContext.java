// Stand-in for Forge 36's net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

public class FMLJavaModLoadingContext {
	private final IEventBus modEventBus;

	// Made by StandInLoader, one per mod.
	public FMLJavaModLoadingContext(IEventBus modEventBus) {
		this.modEventBus = modEventBus;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}

	// The context of the mod being loaded; there is none outside loading.
	public static FMLJavaModLoadingContext get() {
		// Forge's get() returns the extension as it is, so it gives null outside loading; this one
		// throws instead.
		FMLJavaModLoadingContext context = ModLoadingContext.get().extension();
		if (context == null)
			throw new IllegalStateException("FMLJavaModLoadingContext.get() called while no mod is loading (load it with StandInLoader.loadMod)");
		return context;
	}
}
