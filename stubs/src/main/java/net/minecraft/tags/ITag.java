// Stand-in for Minecraft 1.16.5's net.minecraft.tags.ITag: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.tags;

public interface ITag<T> {
	// contains
	boolean func_230235_a_(T value);
}
