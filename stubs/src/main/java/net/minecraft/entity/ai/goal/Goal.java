// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.Goal: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	public abstract boolean func_75250_a();

	public boolean func_75253_b() {
		return func_75250_a();
	}

	// Stand-in: called when the goal starts running.
	public void start() {
	}

	// Stand-in: called when the goal stops running.
	public void stop() {
	}

	// Stand-in: called each tick while the goal runs.
	public void tick() {
	}
}
