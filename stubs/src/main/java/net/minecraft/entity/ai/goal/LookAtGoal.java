// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.LookAtGoal: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
	protected final MobEntity entity;
	protected final Class<? extends LivingEntity> watchedClass;
	protected final float maxDistance;
	protected Entity closestEntity;

	public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchedClass, float maxDistance) {
		this.entity = entity;
		this.watchedClass = watchedClass;
		this.maxDistance = maxDistance;
	}

	// Executes while a living entity of the watched class is within maxDistance.
	@Override
	public boolean func_75250_a() {
		// This stub starts whenever an entity is in range and looks with no time limit, unlike
		// Minecraft, which starts at random and looks for a limited time.
		closestEntity = null;
		double best = (double) maxDistance * maxDistance;
		for (Entity e : entity.field_70170_p.getEntities()) {
			if (e == entity || !watchedClass.isInstance(e) || !e.isAlive())
				continue;
			double d = e.func_70092_e(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			if (d <= best) {
				best = d;
				closestEntity = e;
			}
		}
		return closestEntity != null;
	}

	@Override
	public boolean func_75253_b() {
		return closestEntity != null && closestEntity.isAlive()
				&& closestEntity.func_70092_e(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()) <= (double) maxDistance * maxDistance;
	}

	@Override
	public void stop() {
		closestEntity = null;
	}

	// Turns the mob's yaw and pitch towards the watched entity's eyes.
	@Override
	public void tick() {
		if (closestEntity == null)
			return;
		double dx = closestEntity.func_226277_ct_() - entity.func_226277_ct_();
		double dy = closestEntity.func_226278_cu_() + closestEntity.func_70047_e() - (entity.func_226278_cu_() + entity.func_70047_e());
		double dz = closestEntity.func_226281_cx_() - entity.func_226281_cx_();
		// The rotation is set at once here, whereas Minecraft turns the head through the look
		// controller.
		entity.field_70177_z = (float) Math.toDegrees(Math.atan2(-dx, dz));
		entity.field_70125_A = (float) Math.toDegrees(-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
	}
}
