// Stand-in for Minecraft 1.16.5's net.minecraft.entity.player.PlayerAbilities: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75098_d;
	// Stand-in: may the player change blocks (false in adventure mode).
	public boolean allowEdit = true;
}
