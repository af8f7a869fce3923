// Stand-in for Minecraft 1.16.5's net.minecraft.world.Difficulty: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD;

	// Null when no difficulty has that (case-insensitive) name.
	public static Difficulty byName(String name) {
		for (Difficulty difficulty : values())
			if (difficulty.name().equalsIgnoreCase(name))
				return difficulty;
		return null;
	}
}
