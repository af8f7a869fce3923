// Stand-in for Minecraft 1.16.5's net.minecraft.tags.ITagCollection: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public interface ITagCollection<T> {
	// getTagByID: never null; an unknown id gives an empty tag
	ITag<T> func_241834_b(ResourceLocation id);
}
