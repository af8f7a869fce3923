// Stand-in for Minecraft 1.16.5's net.minecraft.network.IPacket: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.network;

// Inert: the stand-in sends no packets.
public interface IPacket<T extends INetHandler> {
}
