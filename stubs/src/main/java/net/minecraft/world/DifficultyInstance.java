// Stand-in for Minecraft 1.16.5's net.minecraft.world.DifficultyInstance: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world;

public class DifficultyInstance {
	/**
	 * Keeps nothing, unlike Minecraft, which derives the additional difficulty from these.
	 */
	public DifficultyInstance(Difficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
	}
}
