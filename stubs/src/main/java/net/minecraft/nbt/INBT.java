// Stand-in for Minecraft 1.16.5's net.minecraft.nbt.INBT: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.nbt;

public interface INBT {
}
