// Stand-in for Forge 36's net.minecraftforge.event.TickEvent: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
	public enum Phase {
		START, END
	}

	/**
	 * Only the phase is kept; Forge's TickEvent also carries the tick type and logical side.
	 */
	public final Phase phase;

	public TickEvent(Phase phase) {
		this.phase = phase;
	}

	// Posted on the Forge bus by the player's tick, START before and END after the player's own update.
	public static class PlayerTickEvent extends TickEvent {
		public final PlayerEntity player;

		public PlayerTickEvent(Phase phase, PlayerEntity player) {
			super(phase);
			this.player = player;
		}
	}
}
