// Stand-in for Minecraft 1.16.5's net.minecraft.particles.IParticleData: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.particles;

public interface IParticleData {
}
