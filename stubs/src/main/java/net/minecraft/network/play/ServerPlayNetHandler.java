// Stand-in for Minecraft 1.16.5's net.minecraft.network.play.ServerPlayNetHandler: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.INetHandler;
import net.minecraft.network.play.server.SPlayerPositionLookPacket;

public class ServerPlayNetHandler implements INetHandler {
	public final ServerPlayerEntity player;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.player = player;
	}

	// Sets the player's position and rotation; values named in relative are added to the current ones.
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<SPlayerPositionLookPacket.Flags> relative) {
		if (relative.contains(SPlayerPositionLookPacket.Flags.X))
			x += player.func_226277_ct_();
		if (relative.contains(SPlayerPositionLookPacket.Flags.Y))
			y += player.func_226278_cu_();
		if (relative.contains(SPlayerPositionLookPacket.Flags.Z))
			z += player.func_226281_cx_();
		if (relative.contains(SPlayerPositionLookPacket.Flags.Y_ROT))
			yaw += player.field_70177_z;
		if (relative.contains(SPlayerPositionLookPacket.Flags.X_ROT))
			pitch += player.field_70125_A;
		// Minecraft also sends a position packet and waits for the client's teleport confirmation;
		// here the player is just moved.
		player.func_70012_b(x, y, z, yaw, pitch);
	}
}
