// Stand-in for Minecraft 1.16.5's net.minecraft.world.biome.MobSpawnInfo: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

public class MobSpawnInfo {
	private final Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners;

	/**
	 * The flag is dropped here, so the built info keeps no player-spawn setting, unlike
	 * Minecraft's MobSpawnInfo, which stores it and reports it.
	 */
	private MobSpawnInfo(Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners, boolean validSpawnBiomeForPlayer) {
		this.spawners = spawners;
	}

	// The spawners of one classification in the order they were added; empty if none.
	public List<MobSpawnInfo.Spawners> getSpawners(EntityClassification classification) {
		return spawners.getOrDefault(classification, Collections.emptyList());
	}

	public static class Spawners {
		// May be null when the mod's entity type is not built yet.
		public final EntityType<?> type;
		public final int weight;
		public final int minCount;
		public final int maxCount;

		public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
			// Kept as given here; Minecraft's Spawners reads the type's classification first,
			// swapping a MISC type for the pig and throwing on null.
			this.type = type;
			this.weight = weight;
			this.minCount = minCount;
			this.maxCount = maxCount;
		}

		@Override
		public String toString() {
			return type + "*(" + minCount + "-" + maxCount + "):" + weight;
		}
	}

	public static class Builder {
		protected final Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners = new LinkedHashMap<>();
		protected boolean validSpawnBiomeForPlayer;

		public Builder() {
		}

		// isValidSpawnBiomeForPlayer
		public MobSpawnInfo.Builder func_242571_a() {
			this.validSpawnBiomeForPlayer = true;
			return this;
		}

		// withSpawner
		public MobSpawnInfo.Builder func_242575_a(EntityClassification classification, MobSpawnInfo.Spawners spawner) {
			spawners.computeIfAbsent(classification, c -> new ArrayList<>()).add(spawner);
			return this;
		}

		// build
		public MobSpawnInfo func_242577_b() {
			Map<EntityClassification, List<MobSpawnInfo.Spawners>> copy = new LinkedHashMap<>();
			spawners.forEach((c, list) -> copy.put(c, Collections.unmodifiableList(new ArrayList<>(list))));
			return new MobSpawnInfo(Collections.unmodifiableMap(copy), validSpawnBiomeForPlayer);
		}
	}
}
