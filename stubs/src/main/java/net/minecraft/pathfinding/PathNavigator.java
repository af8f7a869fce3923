// Stand-in for Minecraft 1.16.5's net.minecraft.pathfinding.PathNavigator: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public abstract class PathNavigator {
	/**
	 * Drops both, while Minecraft's keeps them.
	 */
	public PathNavigator(MobEntity entity, World world) {
	}
}
