// Stand-in for Forge 36's net.minecraftforge.registries.IForgeRegistry: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * Declares fewer methods than Forge's interface, which also offers getKey, containsValue and
 * getEntries.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
	ResourceLocation getRegistryName();

	Class<V> getRegistrySuperType();

	void register(V value);

	@SuppressWarnings("unchecked")
	void registerAll(V... values);

	boolean containsKey(ResourceLocation key);

	// Null when missing, or the default entry of a defaulted registry (blocks and items: air).
	V getValue(ResourceLocation key);

	Set<ResourceLocation> getKeys();

	Collection<V> getValues();
}
