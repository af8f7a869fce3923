// Stand-in for Minecraft 1.16.5's net.minecraft.particles.ParticleTypes: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197614_g = new BasicParticleType("minecraft:crit");
	public static final BasicParticleType field_197624_q = new BasicParticleType("minecraft:end_rod");
}
