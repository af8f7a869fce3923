// Stand-in for Minecraft 1.16.5's net.minecraft.world.ISeedReader: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world;

public interface ISeedReader extends IServerWorld {
}
