// Stand-in for Forge 36's net.minecraftforge.event.entity.player.PlayerEvent: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
	private final PlayerEntity entityPlayer;

	public PlayerEvent(PlayerEntity player) {
		this.entityPlayer = player;
	}

	public PlayerEntity getPlayer() {
		return entityPlayer;
	}

	// Posted by the host when a player is rebuilt (respawn): the new player and the old one.
	public static class Clone extends PlayerEvent {
		private final PlayerEntity original;

		/**
		 * There is no wasDeath flag here; Forge's Clone also records whether the clone follows a
		 * death.
		 */
		public Clone(PlayerEntity newPlayer, PlayerEntity oldPlayer) {
			super(newPlayer);
			this.original = oldPlayer;
		}

		public PlayerEntity getOriginal() {
			return original;
		}
	}
}
