// Stand-in for Minecraft 1.16.5's net.minecraft.advancements.PlayerAdvancements: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.advancements;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// One player's progress, per advancement.
public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	// getProgress: created on demand; a null advancement gets a progress with no criteria.
	public AdvancementProgress func_192747_a(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a == null ? Collections.emptySet() : a.getCriteria()));
	}

	// grantCriterion: true if the criterion was newly granted.
	public boolean func_192750_a(Advancement advancement, String criterion) {
		if (advancement == null)
			return false;
		// Only records the criterion; Minecraft's grant also hands out rewards and announces
		// completion.
		return func_192747_a(advancement).grant(criterion);
	}
}
