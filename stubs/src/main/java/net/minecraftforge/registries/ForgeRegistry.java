// Stand-in for Forge 36's net.minecraftforge.registries.ForgeRegistry: a plain name-to-object map with Forge's register rules.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.util.ResourceLocation;

/**
 * Keeps no numeric ids, aliases, freezing or snapshots, unlike Forge, and a name that is already
 * taken always throws here, while Forge lets a registry built to allow overrides replace the
 * entry.
 */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private static final Logger LOGGER = LogManager.getLogger();

	private final ResourceLocation name;
	private final Class<V> superType;
	private final Supplier<V> defaultValue;
	private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
	private V resolvedDefault;
	private boolean resolvingDefault;

	// defaultValue may be null (then a missing key gives null); it is asked lazily.
	public ForgeRegistry(ResourceLocation name, Class<V> superType, Supplier<V> defaultValue) {
		this.name = name;
		this.superType = superType;
		this.defaultValue = defaultValue;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return name;
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return superType;
	}

	@Override
	public synchronized void register(V value) {
		if (value == null)
			throw new NullPointerException("Can't add null-object to the registry, name " + name);
		ResourceLocation key = value.getRegistryName();
		if (key == null)
			throw new NullPointerException("Can't use a null-name for the registry, object " + value);
		if (!superType.isInstance(value))
			throw new IllegalArgumentException("The object " + value + " is not a " + superType.getName() + " for registry " + name);
		V old = byName.get(key);
		if (old == value) {
			LOGGER.warn("Registry {}: The object {} has been registered twice for the same name {}.", name, value, key);
			return;
		}
		if (old != null)
			throw new IllegalArgumentException(String.format("The name %s has been registered twice, for %s and %s.", key, old, value));
		ResourceLocation oldKey = byValue.get(value);
		if (oldKey != null)
			throw new IllegalArgumentException(String.format("The object %s has been registered twice, as %s and %s.", value, oldKey, key));
		byName.put(key, value);
		byValue.put(value, key);
	}

	@SafeVarargs
	@Override
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	@Override
	public synchronized boolean containsKey(ResourceLocation key) {
		return byName.containsKey(key);
	}

	@Override
	public synchronized V getValue(ResourceLocation key) {
		V value = byName.get(key);
		return value != null ? value : getDefault();
	}

	// Resolved once; a re-entrant call while resolving gives null.
	private V getDefault() {
		if (resolvedDefault == null && defaultValue != null && !resolvingDefault) {
			resolvingDefault = true;
			try {
				resolvedDefault = defaultValue.get();
			} finally {
				resolvingDefault = false;
			}
		}
		return resolvedDefault;
	}

	@Override
	public synchronized Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(byName.keySet()));
	}

	// A copy in registration order.
	@Override
	public synchronized Collection<V> getValues() {
		return Collections.unmodifiableList(new java.util.ArrayList<>(byName.values()));
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}

	@Override
	public String toString() {
		return "ForgeRegistry[" + name + "]";
	}
}
