// Stand-in for Minecraft 1.16.5's net.minecraft.item.MusicDiscItem: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.item;

import net.minecraft.util.SoundEvent;

public class MusicDiscItem extends Item {
	private final SoundEvent sound;

	/**
	 * comparatorValue is dropped, while Minecraft's keeps it.
	 */
	protected MusicDiscItem(int comparatorValue, SoundEvent sound, Item.Properties properties) {
		super(properties);
		this.sound = sound;
	}

	// Forge: the disc's sound (nullable)
	public SoundEvent getSound() {
		return sound;
	}
}
