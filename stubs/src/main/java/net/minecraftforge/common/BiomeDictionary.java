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

		public static final Type HOT = getType("HOT");
		public static final Type COLD = getType("COLD");
		public static final Type SPARSE = getType("SPARSE");
		public static final Type DENSE = getType("DENSE");
		public static final Type WET = getType("WET");
		public static final Type DRY = getType("DRY");
		public static final Type SAVANNA = getType("SAVANNA");
		public static final Type CONIFEROUS = getType("CONIFEROUS");
		public static final Type JUNGLE = getType("JUNGLE");
		public static final Type SPOOKY = getType("SPOOKY");
		public static final Type DEAD = getType("DEAD");
		public static final Type LUSH = getType("LUSH");
		public static final Type MUSHROOM = getType("MUSHROOM");
		public static final Type MAGICAL = getType("MAGICAL");
		public static final Type RARE = getType("RARE");
		public static final Type PLATEAU = getType("PLATEAU");
		public static final Type MODIFIED = getType("MODIFIED");
		public static final Type OCEAN = getType("OCEAN");
		public static final Type RIVER = getType("RIVER");
		public static final Type WATER = getType("WATER");
		public static final Type MESA = getType("MESA");
		public static final Type FOREST = getType("FOREST");
		public static final Type PLAINS = getType("PLAINS");
		public static final Type MOUNTAIN = getType("MOUNTAIN");
		public static final Type HILLS = getType("HILLS");
		public static final Type SWAMP = getType("SWAMP");
		public static final Type SANDY = getType("SANDY");
		public static final Type SNOWY = getType("SNOWY");
		public static final Type WASTELAND = getType("WASTELAND");
		public static final Type BEACH = getType("BEACH");
		public static final Type VOID = getType("VOID");
		public static final Type OVERWORLD = getType("OVERWORLD");
		public static final Type NETHER = getType("NETHER");
		public static final Type END = getType("END");

		private final String name;

		private Type(String name) {
			this.name = name;
		}

		// Interned by upper-case name; unknown names make a new type.
		public static Type getType(String name) {
			return BY_NAME.computeIfAbsent(name.toUpperCase(java.util.Locale.ROOT), Type::new);
		}

		public String getName() {
			return name;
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

	public static boolean hasType(RegistryKey<Biome> biome, Type type) {
		return getTypes(biome).contains(type);
	}

	public static Set<RegistryKey<Biome>> getBiomes(Type type) {
		Set<RegistryKey<Biome>> biomes = new LinkedHashSet<>();
		TYPES.forEach((key, set) -> {
			if (set.contains(type))
				biomes.add(key);
		});
		return Collections.unmodifiableSet(biomes);
	}
}
