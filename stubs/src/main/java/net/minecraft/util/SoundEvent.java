// Stand-in for Minecraft 1.16.5's net.minecraft.util.SoundEvent: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	/**
	 * The name is ignored and not kept, unlike Minecraft's SoundEvent, which stores it.
	 */
	public SoundEvent(ResourceLocation name) {
	}
}
