// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.RangedAttackGoal: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class RangedAttackGoal extends Goal {
	private final IRangedAttackMob rangedAttackMob;
	private final MobEntity entityHost;
	private final int attackInterval;
	private int attackTime;

	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int maxAttackTime, float maxAttackDistance) {
		if (!(attacker instanceof MobEntity))
			throw new IllegalArgumentException("RangedAttackGoal requires Mob implements RangedAttackMob");
		this.rangedAttackMob = attacker;
		this.entityHost = (MobEntity) attacker;
		this.attackInterval = maxAttackTime;
	}

	// Executes while the mob has a living attack target.
	@Override
	public boolean func_75250_a() {
		LivingEntity target = entityHost.func_70638_az();
		return target != null && target.isAlive();
	}

	@Override
	public void start() {
		attackTime = attackInterval;
	}

	// Attacks the target once every attackInterval ticks.
	@Override
	public void tick() {
		LivingEntity target = entityHost.func_70638_az();
		if (target == null)
			return;
		// moveSpeed and maxAttackDistance are ignored: the mob never closes in, needs no sight,
		// and always passes 1, unlike Minecraft, which scales it by distance.
		if (--attackTime <= 0) {
			rangedAttackMob.func_82196_d(target, 1.0f);
			attackTime = attackInterval;
		}
	}
}
