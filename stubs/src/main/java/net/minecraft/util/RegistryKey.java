// Stand-in for Minecraft 1.16.5's net.minecraft.util.RegistryKey: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.registry.Registry;

// Keys are interned: the same (registry, location) pair always gives the same instance, so == works.
public class RegistryKey<T> {
	private static final Map<String, RegistryKey<?>> INTERNED = new ConcurrentHashMap<>();
	private static final ResourceLocation ROOT = new ResourceLocation("minecraft", "root");
	private final ResourceLocation registryName;
	private final ResourceLocation location;

	private RegistryKey(ResourceLocation registryName, ResourceLocation location) {
		this.registryName = registryName;
		this.location = location;
	}

	@SuppressWarnings("unchecked")
	private static <T> RegistryKey<T> intern(ResourceLocation registryName, ResourceLocation location) {
		return (RegistryKey<T>) INTERNED.computeIfAbsent(registryName + " / " + location, k -> new RegistryKey<>(registryName, location));
	}

	// getOrCreateKey
	public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> registryKey, ResourceLocation location) {
		return intern(registryKey.location, location);
	}

	// getOrCreateRootKey: the key of a registry itself.
	public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location) {
		return intern(ROOT, location);
	}

	// getLocation
	public ResourceLocation func_240901_a_() {
		return location;
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registryName + " / " + location + "]";
	}
}
