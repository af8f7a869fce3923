// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.controller.MovementController: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

/**
 * Moves nothing here, unlike Minecraft's.
 */
public class MovementController {
	public MovementController(MobEntity mob) {
	}
}
