// Stand-in for Forge 36's net.minecraftforge.fml.server.ServerLifecycleHooks: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	private static volatile MinecraftServer currentServer;

	// Null until a server is started (StandInLoader.startServer) or set.
	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	public static void setCurrentServer(MinecraftServer server) {
		currentServer = server;
	}
}
