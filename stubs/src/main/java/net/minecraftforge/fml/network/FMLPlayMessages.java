// Stand-in for Forge 36's net.minecraftforge.fml.network.FMLPlayMessages: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.fml.network;

/**
 * SpawnEntity is empty here, while Forge's carries the spawned entity's data.
 */
public class FMLPlayMessages {
	// Only a constructor parameter type of the mod's entities (client factory).
	public static class SpawnEntity {
	}
}
