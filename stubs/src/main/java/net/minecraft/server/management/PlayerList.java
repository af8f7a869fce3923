// Stand-in for Minecraft 1.16.5's net.minecraft.server.management.PlayerList: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.server.management;

import java.util.UUID;

import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;

/**
 * Minecraft's sends the message to every player.
 */
public class PlayerList {
	// broadcastMessage: shown to nobody.
	public void func_232641_a_(ITextComponent message, ChatType type, UUID sender) {
	}
}
