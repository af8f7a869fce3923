// Stand-in for Forge 36's net.minecraftforge.common.BiomeDictionary: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
	private static final Map<RegistryKey<Biome>, Set<Type>> TYPES = new ConcurrentHashMap<>();

	public static final class Type {
		private static final Map<String, Type> BY_NAME = new ConcurrentHashMap<>();

		/**
		 * Only nine constants here; Forge's Type declares more (HOT, WET and others), which
		 * getType here would create afresh by name.
		 */
		public static final Type COLD = getType("COLD");
		public static final Type DRY = getType("DRY");
		public static final Type MUSHROOM = getType("MUSHROOM");
		public static final Type MAGICAL = getType("MAGICAL");
		public static final Type FOREST = getType("FOREST");
		public static final Type PLAINS = getType("PLAINS");
		public static final Type HILLS = getType("HILLS");
		public static final Type SNOWY = getType("SNOWY");
		public static final Type VOID = getType("VOID");

		private final String name;

		private Type(String name) {
			this.name = name;
		}

		// Interned by upper-case name; unknown names make a new type.
		public static Type getType(String name) {
			return BY_NAME.computeIfAbsent(name.toUpperCase(java.util.Locale.ROOT), Type::new);
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public static void addTypes(RegistryKey<Biome> biome, Type... types) {
		Set<Type> set = TYPES.computeIfAbsent(biome, key -> Collections.synchronizedSet(new LinkedHashSet<>()));
		Collections.addAll(set, types);
	}

	public static Set<Type> getTypes(RegistryKey<Biome> biome) {
		Set<Type> set = TYPES.get(biome);
		return set == null ? Collections.emptySet() : Collections.unmodifiableSet(new LinkedHashSet<>(set));
	}
}
