// Stand-in for Forge 36's net.minecraftforge.event.entity.player.PlayerInteractEvent: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerInteractEvent extends PlayerEvent {
	private final Hand hand;
	private final BlockPos pos;

	protected PlayerInteractEvent(PlayerEntity player, Hand hand, BlockPos pos) {
		super(player);
		this.hand = hand;
		this.pos = pos;
	}

	public Hand getHand() {
		return hand;
	}

	public BlockPos getPos() {
		return pos;
	}

	public World getWorld() {
		return getPlayer().field_70170_p;
	}

	// Posted on the Forge bus when a player right-clicks with an item; cancelling it stops the item's own use.
	@Cancelable
	public static class RightClickItem extends PlayerInteractEvent {
		/**
		 * There is no cancellation result here; Forge's lets a canceller choose what the item use
		 * returns.
		 */
		public RightClickItem(PlayerEntity player, Hand hand) {
			super(player, hand, player.func_233580_cy_());
		}
	}
}
