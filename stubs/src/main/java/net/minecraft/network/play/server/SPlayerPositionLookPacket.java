// Stand-in for Minecraft 1.16.5's net.minecraft.network.play.server.SPlayerPositionLookPacket: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.network.play.server;

public class SPlayerPositionLookPacket {
	// Which of the values are relative to the current ones.
	public enum Flags {
		X, Y, Z, Y_ROT, X_ROT
	}
}
