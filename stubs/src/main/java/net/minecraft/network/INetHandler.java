// Stand-in for Minecraft 1.16.5's net.minecraft.network.INetHandler: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.network;

public interface INetHandler {
}
