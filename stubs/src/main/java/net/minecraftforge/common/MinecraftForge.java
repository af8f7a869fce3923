// Stand-in for Forge 36's net.minecraftforge.common.MinecraftForge: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	// The game bus: tick, interaction, biome loading and capability events.
	public static final IEventBus EVENT_BUS = new EventBus();
}
