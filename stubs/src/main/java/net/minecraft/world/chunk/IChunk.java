// Stand-in for Minecraft 1.16.5's net.minecraft.world.chunk.IChunk: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.chunk;

/**
 * Empty here, unlike Minecraft's IChunk with its block access methods.
 */
public interface IChunk {
}
