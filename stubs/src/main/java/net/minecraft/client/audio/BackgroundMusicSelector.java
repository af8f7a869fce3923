// Stand-in for Minecraft 1.16.5's net.minecraft.client.audio.BackgroundMusicSelector: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public class BackgroundMusicSelector {
	private final SoundEvent sound;

	public BackgroundMusicSelector(SoundEvent sound, int minDelay, int maxDelay, boolean replaceCurrentMusic) {
		// The delays and the replace flag are dropped; vanilla keeps them.
		this.sound = sound;
	}

	// Stand-in getter.
	public SoundEvent getSoundEvent() {
		return sound;
	}
}
