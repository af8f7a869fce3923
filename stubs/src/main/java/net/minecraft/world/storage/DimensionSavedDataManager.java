// Stand-in for Minecraft 1.16.5's net.minecraft.world.storage.DimensionSavedDataManager: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

// Keeps a world's saved data by name, in memory only.
public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> data = new HashMap<>();

	// getOrCreate
	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> defaultSupplier, String name) {
		// Saved files are never read here, unlike Minecraft, which loads the stored data first; so
		// the supplier fills each name once.
		return (T) data.computeIfAbsent(name, key -> defaultSupplier.get());
	}
}
