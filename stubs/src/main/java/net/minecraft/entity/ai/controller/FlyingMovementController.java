// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.controller.FlyingMovementController: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class FlyingMovementController extends MovementController {
	/**
	 * The turn limit and hover flag are ignored.
	 */
	public FlyingMovementController(MobEntity mob, int maxTurn, boolean hoversInPlace) {
		super(mob);
	}
}
