// Stand-in for Minecraft 1.16.5's net.minecraft.entity.EntityClassification: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, CREATURE, MISC
}
