// Stand-in for Minecraft 1.16.5's net.minecraft.advancements.AdvancementProgress: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> criteria;
	private final Set<String> done = new LinkedHashSet<>();

	public AdvancementProgress(Collection<String> criteria) {
		this.criteria = new LinkedHashSet<>(criteria);
	}

	// isDone: at least one criterion, and all of them done.
	public boolean func_192105_a() {
		// Every criterion must be done here; Minecraft follows requirement groups, needing any one
		// of each.
		return !criteria.isEmpty() && done.containsAll(criteria);
	}

	// getRemaningCriteria: a copy of the criteria not yet done.
	public Iterable<String> func_192107_d() {
		List<String> remaining = new ArrayList<>();
		for (String c : criteria)
			if (!done.contains(c))
				remaining.add(c);
		return remaining;
	}

	boolean grant(String criterion) {
		return criteria.contains(criterion) && done.add(criterion);
	}
}
