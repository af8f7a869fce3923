// Stand-in for Minecraft 1.16.5's net.minecraft.world.biome.BiomeAmbience: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.biome;

import java.util.Optional;

import net.minecraft.client.audio.BackgroundMusicSelector;

public class BiomeAmbience {
	private final int fogColor;
	private final int waterColor;
	private final Optional<Integer> grassColor;
	private final Optional<BackgroundMusicSelector> music;

	/**
	 * The builder checks water fog and sky colours, but this stub keeps neither them nor foliage
	 * colour, unlike Minecraft, which keeps and exposes them.
	 */
	private BiomeAmbience(int fogColor, int waterColor, int waterFogColor, int skyColor, Optional<Integer> foliageColor,
			Optional<Integer> grassColor, Optional<BackgroundMusicSelector> music) {
		this.fogColor = fogColor;
		this.waterColor = waterColor;
		this.grassColor = grassColor;
		this.music = music;
	}

	public int getFogColor() {
		return fogColor;
	}

	public int getWaterColor() {
		return waterColor;
	}

	public Optional<Integer> getGrassColor() {
		return grassColor;
	}

	public Optional<BackgroundMusicSelector> getMusic() {
		return music;
	}

	public static class Builder {
		private Integer fogColor;
		private Integer waterColor;
		private Integer waterFogColor;
		private Integer skyColor;
		private Integer foliageColor;
		private Integer grassColor;
		private BackgroundMusicSelector music;

		public Builder() {
		}

		// setFogColor
		public BiomeAmbience.Builder func_235239_a_(int color) {
			this.fogColor = color;
			return this;
		}

		// setWaterColor
		public BiomeAmbience.Builder func_235246_b_(int color) {
			this.waterColor = color;
			return this;
		}

		// setWaterFogColor
		public BiomeAmbience.Builder func_235248_c_(int color) {
			this.waterFogColor = color;
			return this;
		}

		// withSkyColor
		public BiomeAmbience.Builder func_242539_d(int color) {
			this.skyColor = color;
			return this;
		}

		// withFoliageColor
		public BiomeAmbience.Builder func_242540_e(int color) {
			this.foliageColor = color;
			return this;
		}

		// withGrassColor
		public BiomeAmbience.Builder func_242541_f(int color) {
			this.grassColor = color;
			return this;
		}

		// setMusic
		public BiomeAmbience.Builder func_235240_a_(BackgroundMusicSelector music) {
			this.music = music;
			return this;
		}

		// build
		public BiomeAmbience func_235238_a_() {
			if (fogColor == null)
				throw new IllegalStateException("Missing 'fog' color.");
			if (waterColor == null)
				throw new IllegalStateException("Missing 'water' color.");
			if (waterFogColor == null)
				throw new IllegalStateException("Missing 'water fog' color.");
			if (skyColor == null)
				throw new IllegalStateException("Missing 'sky' color.");
			return new BiomeAmbience(fogColor, waterColor, waterFogColor, skyColor, Optional.ofNullable(foliageColor),
					Optional.ofNullable(grassColor), Optional.ofNullable(music));
		}
	}
}
