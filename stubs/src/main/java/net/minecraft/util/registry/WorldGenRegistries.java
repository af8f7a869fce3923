// Stand-in for Minecraft 1.16.5's net.minecraft.util.registry.WorldGenRegistries: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class WorldGenRegistries {
	// BIOME: mirrors the Forge biome registry, so a biome's key is its registry name.
	public static final Registry<Biome> field_243657_i = new Registry<Biome>() {
		@Override
		public ResourceLocation func_177774_c(Biome biome) {
			return biome == null ? null : biome.getRegistryName();
		}
	};
}
