// Stand-in for Forge 36's net.minecraftforge.common.PlantType: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlantType {
	private static final Map<String, PlantType> VALUES = new ConcurrentHashMap<>();

	public static final PlantType PLAINS = get("plains");
	public static final PlantType NETHER = get("nether");

	private final String name;

	private PlantType(String name) {
		this.name = name;
	}

	// Interned: the same name always gives the same instance.
	public static PlantType get(String name) {
		// There is no name check here, unlike Forge, which throws on names with invalid
		// characters.
		return VALUES.computeIfAbsent(name, PlantType::new);
	}

	@Override
	public String toString() {
		return "PlantType[" + name + "]";
	}
}
