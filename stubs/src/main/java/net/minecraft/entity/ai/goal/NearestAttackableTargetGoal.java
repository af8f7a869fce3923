// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.NearestAttackableTargetGoal: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	// Stand-in: the follow range within which targets are picked.
	public static final double FOLLOW_RANGE = 16;
	protected final MobEntity goalOwner;
	protected final Class<T> targetClass;
	protected LivingEntity nearestTarget;

	/**
	 * checkSight and nearbyOnly are ignored and the range is fixed at 16, unlike Minecraft, which
	 * honours both and reads the mob's follow range.
	 */
	public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this.goalOwner = goalOwner;
		this.targetClass = targetClass;
	}

	// Picks the nearest living entity of the target class within the follow range; not the mob itself, nor a creative player.
	@Override
	public boolean func_75250_a() {
		nearestTarget = null;
		double best = FOLLOW_RANGE * FOLLOW_RANGE;
		for (Entity e : goalOwner.field_70170_p.getEntities()) {
			if (e == goalOwner || !targetClass.isInstance(e) || !isValidTarget((LivingEntity) e))
				continue;
			double d = distanceSq(e);
			if (d <= best) {
				best = d;
				nearestTarget = (LivingEntity) e;
			}
		}
		return nearestTarget != null;
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity target = goalOwner.func_70638_az();
		return target != null && isValidTarget(target) && target.field_70170_p == goalOwner.field_70170_p && distanceSq(target) <= FOLLOW_RANGE * FOLLOW_RANGE;
	}

	@Override
	public void start() {
		goalOwner.setAttackTarget(nearestTarget);
	}

	@Override
	public void stop() {
		goalOwner.setAttackTarget(null);
		nearestTarget = null;
	}

	private static boolean isValidTarget(LivingEntity e) {
		return e.isAlive() && !(e instanceof PlayerEntity && ((PlayerEntity) e).field_71075_bZ.field_75098_d);
	}

	private double distanceSq(Entity e) {
		return e.func_70092_e(goalOwner.func_226277_ct_(), goalOwner.func_226278_cu_(), goalOwner.func_226281_cx_());
	}
}
