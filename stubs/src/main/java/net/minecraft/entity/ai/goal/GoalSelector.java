// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.GoalSelector: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
	private final List<PrioritizedGoal> goals = new ArrayList<>();
	private final Set<Goal> running = new LinkedHashSet<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new PrioritizedGoal(priority, goal));
		goals.sort(Comparator.comparingInt(g -> g.priority));
	}

	// Stand-in: stops running goals that should not continue, starts idle goals that should execute, then ticks the running ones.
	public void tick() {
		// In this stub, priority only sets the order and goals have no control flags, so unlike
		// Minecraft, goals never block or interrupt one another.
		for (PrioritizedGoal g : new ArrayList<>(goals)) {
			if (running.contains(g.goal)) {
				if (!g.goal.func_75253_b()) {
					running.remove(g.goal);
					g.goal.stop();
				}
			} else if (g.goal.func_75250_a()) {
				running.add(g.goal);
				g.goal.start();
			}
		}
		for (Goal goal : new ArrayList<>(running))
			goal.tick();
	}

	private static class PrioritizedGoal {
		final int priority;
		final Goal goal;

		PrioritizedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
