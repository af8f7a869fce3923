// Stand-in for Minecraft 1.16.5's net.minecraft.entity.SpawnReason: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity;

public enum SpawnReason {
	MOB_SUMMONED
}
