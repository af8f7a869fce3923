// Stand-in for Minecraft 1.16.5's net.minecraft.world.Explosion: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world;

// The stand-in breaks no blocks and hurts nobody.
public class Explosion {
	public enum Mode {
		BREAK
	}
}
