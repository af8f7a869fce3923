// Stand-in for Forge 36's net.minecraftforge.registries.ForgeRegistryEntry: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.registries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

/**
 * Holds only the name, while Forge's entry also reports its registry type through getRegistryType.
 */
public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
	private static final Logger LOGGER = LogManager.getLogger();
	private ResourceLocation registryName = null;

	// A name without ':' takes the active mod namespace ("minecraft" when no mod is loading); a name can be set once.
	@SuppressWarnings("unchecked")
	public V setRegistryName(String name) {
		if (getRegistryName() != null)
			throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + getRegistryName());
		this.registryName = checkPrefix(name);
		return (V) this;
	}

	@SuppressWarnings("unchecked")
	@Override
	public V setRegistryName(ResourceLocation name) {
		if (getRegistryName() != null)
			throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + getRegistryName());
		this.registryName = name;
		return (V) this;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return registryName;
	}

	static ResourceLocation checkPrefix(String name) {
		// Splits at the first ':', where Forge splits at the last one and lowercases the prefix.
		int index = name.indexOf(':');
		String active = ModLoadingContext.get().getActiveNamespace();
		if (index == -1)
			return new ResourceLocation(active, name);
		String prefix = name.substring(0, index);
		if (!prefix.equals(active))
			LOGGER.info("Potentially Dangerous alternative prefix `{}` for name `{}`, expected `{}`.", prefix, name.substring(index + 1), active);
		return new ResourceLocation(prefix, name.substring(index + 1));
	}
}
