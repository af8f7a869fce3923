// Stand-in for Minecraft 1.16.5's net.minecraft.util.SoundEvent: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	private final ResourceLocation name;

	public SoundEvent(ResourceLocation name) {
		this.name = name;
	}

	// getName
	public ResourceLocation func_187503_a() {
		return name;
	}
}
