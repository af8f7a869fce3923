// Stand-in for Minecraft 1.16.5's net.minecraft.world.gen.surfacebuilders.SurfaceBuilder: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.gen.surfacebuilders;

import com.mojang.serialization.Codec;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

// Surfaces are not built by the stand-in; a surface builder only carries its config.
public class SurfaceBuilder<C extends ISurfaceBuilderConfig> extends ForgeRegistryEntry<SurfaceBuilder<?>> {
	// DEFAULT
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<SurfaceBuilderConfig>(null);

	static {
		// Only the name is set; Minecraft also registers DEFAULT.
		field_215396_G.setRegistryName(new ResourceLocation("minecraft:default"));
	}

	public SurfaceBuilder(Codec<C> codec) {
	}

	// configure
	public ConfiguredSurfaceBuilder<C> func_242929_a(C config) {
		return new ConfiguredSurfaceBuilder<>(this, config);
	}
}
