// Stand-in for Minecraft 1.16.5's net.minecraft.world.biome.Biome: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	private final Biome.Climate climate;
	private final Biome.Category category;
	private final float depth;
	private final float scale;
	private final BiomeAmbience effects;
	private final BiomeGenerationSettings generationSettings;
	private final MobSpawnInfo mobSpawnInfo;

	private Biome(Biome.Climate climate, Biome.Category category, float depth, float scale, BiomeAmbience effects,
			BiomeGenerationSettings generationSettings, MobSpawnInfo mobSpawnInfo) {
		this.climate = climate;
		this.category = category;
		this.depth = depth;
		this.scale = scale;
		this.effects = effects;
		this.generationSettings = generationSettings;
		this.mobSpawnInfo = mobSpawnInfo;
	}

	// getTemperature(pos): the base temperature, lowered by 0.05/30 per block above y=64 (no noise).
	public float func_225486_c(BlockPos pos) {
		int y = pos.func_177956_o();
		if (y > 64)
			return climate.temperature - (y - 64) * 0.05F / 30.0F;
		return climate.temperature;
	}

	public Biome.RainType getPrecipitation() {
		return climate.precipitation;
	}

	public Biome.Category getCategory() {
		return category;
	}

	public float getDepth() {
		return depth;
	}

	public float getScale() {
		return scale;
	}

	public float getTemperature() {
		return climate.temperature;
	}

	public float getDownfall() {
		return climate.downfall;
	}

	public BiomeAmbience getAmbience() {
		return effects;
	}

	public BiomeGenerationSettings getGenerationSettings() {
		return generationSettings;
	}

	public MobSpawnInfo getMobSpawnInfo() {
		return mobSpawnInfo;
	}

	public static class Builder {
		private Biome.RainType precipitation;
		private Biome.Category category;
		private Float depth;
		private Float scale;
		private Float temperature;
		private Float downfall;
		private BiomeAmbience effects;
		private MobSpawnInfo mobSpawnInfo;
		private BiomeGenerationSettings generationSettings;

		public Builder() {
		}

		// precipitation
		public Biome.Builder func_205415_a(Biome.RainType precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		// category
		public Biome.Builder func_205419_a(Biome.Category category) {
			this.category = category;
			return this;
		}

		// depth
		public Biome.Builder func_205421_a(float depth) {
			this.depth = depth;
			return this;
		}

		// scale
		public Biome.Builder func_205420_b(float scale) {
			this.scale = scale;
			return this;
		}

		// temperature
		public Biome.Builder func_205414_c(float temperature) {
			this.temperature = temperature;
			return this;
		}

		// downfall
		public Biome.Builder func_205417_d(float downfall) {
			this.downfall = downfall;
			return this;
		}

		// setEffects
		public Biome.Builder func_235097_a_(BiomeAmbience effects) {
			this.effects = effects;
			return this;
		}

		// withMobSpawnSettings
		public Biome.Builder func_242458_a(MobSpawnInfo mobSpawnInfo) {
			this.mobSpawnInfo = mobSpawnInfo;
			return this;
		}

		// withGenerationSettings
		public Biome.Builder func_242457_a(BiomeGenerationSettings generationSettings) {
			this.generationSettings = generationSettings;
			return this;
		}

		// build
		public Biome func_242455_a() {
			if (precipitation == null || category == null || depth == null || scale == null || temperature == null || downfall == null
					|| effects == null || mobSpawnInfo == null || generationSettings == null)
				throw new IllegalStateException("You are missing parameters to build a proper biome\n" + this);
			return new Biome(new Biome.Climate(precipitation, temperature, downfall), category, depth, scale, effects, generationSettings,
					mobSpawnInfo);
		}

		@Override
		public String toString() {
			return "BiomeBuilder{\nprecipitation=" + precipitation + ",\nbiomeCategory=" + category + ",\ndepth=" + depth + ",\nscale=" + scale
					+ ",\ntemperature=" + temperature + ",\ndownfall=" + downfall + ",\nspecialEffects=" + effects + ",\nmobSpawnSettings="
					+ mobSpawnInfo + ",\ngenerationSettings=" + generationSettings + ",\n}";
		}
	}

	// Plain value of the climate the builder got.
	public static class Climate {
		public final Biome.RainType precipitation;
		public final float temperature;
		public final float downfall;

		public Climate(Biome.RainType precipitation, float temperature, float downfall) {
			this.precipitation = precipitation;
			this.temperature = temperature;
			this.downfall = downfall;
		}
	}

	public enum RainType {
		NONE, RAIN, SNOW
	}

	/**
	 * This stub has only three categories; Minecraft's enum has many more, such as FOREST, OCEAN
	 * and DESERT.
	 */
	public enum Category {
		NONE, PLAINS, ICY
	}
}
