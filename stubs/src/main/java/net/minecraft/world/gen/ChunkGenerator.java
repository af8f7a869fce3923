// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.ChunkGenerator: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen;

// Only a parameter type; tests may pass null or new ChunkGenerator() {}.
public abstract class ChunkGenerator {
}
