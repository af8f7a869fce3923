// Stand-in for Minecraft 1.16.5's net.minecraft.item.ItemUseContext: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// A click with an item on a block face.
public class ItemUseContext {
	private final World world;
	private final PlayerEntity player;
	private final Hand hand;
	private final ItemStack stack;
	private final BlockPos pos;
	private final Direction face;

	// The player's world and the stack in that hand.
	public ItemUseContext(PlayerEntity player, Hand hand, BlockPos pos, Direction face) {
		// Minecraft's constructors take a BlockRayTraceResult instead, which also carries the hit
		// vector; here only the position and face are kept.
		this(player.field_70170_p, player, hand, player.func_184586_b(hand), pos, face);
	}

	public ItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack stack, BlockPos pos, Direction face) {
		this.world = world;
		this.player = player;
		this.hand = hand;
		this.stack = stack;
		this.pos = pos;
		this.face = face;
	}

	// getPlayer
	public PlayerEntity func_195999_j() {
		return player;
	}

	// getPos: the clicked block
	public BlockPos func_195995_a() {
		return pos;
	}

	// getFace: the clicked face
	public Direction func_196000_l() {
		return face;
	}

	// getItem
	public ItemStack func_195996_i() {
		return stack;
	}

	// getWorld
	public World func_195991_k() {
		return world;
	}

	// getHand
	public Hand func_221531_n() {
		return hand;
	}
}
