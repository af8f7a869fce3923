// Stand-in for Forge 36's net.minecraftforge.event.world.BiomeLoadingEvent: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;

// Posted on the Forge bus once per biome when a server loads biome data (StandInLoader.startServer / loadBiome).
public class BiomeLoadingEvent extends Event {
	/**
	 * Only the name and generation are kept; Forge's event also carries climate, category, effects
	 * and spawns.
	 */
	private final ResourceLocation name;
	private final BiomeGenerationSettingsBuilder gen;

	public BiomeLoadingEvent(ResourceLocation name, BiomeGenerationSettingsBuilder gen) {
		this.name = name;
		this.gen = gen;
	}

	public ResourceLocation getName() {
		return name;
	}

	public BiomeGenerationSettingsBuilder getGeneration() {
		return gen;
	}
}
