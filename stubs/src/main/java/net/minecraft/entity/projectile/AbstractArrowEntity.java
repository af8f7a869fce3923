// Stand-in for Minecraft 1.16.5's net.minecraft.entity.projectile.AbstractArrowEntity: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	// Stand-in: the ticks an arrow may fly or lie in the ground before it goes away.
	public static final int LIFETIME = 1200;
	private static final double HIT_MARGIN = 0.3;
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private double damage = 2.0;
	private int knockbackStrength;
	private boolean critical;
	private int ticksInAir, ticksInGround;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70634_a(x, y, z);
	}

	// Starts at the shooter's eyes.
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		setShooter(shooter);
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double getDamage() {
		return damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public int getKnockbackStrength() {
		return knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public boolean getIsCritical() {
		return critical;
	}

	protected void func_184548_a(LivingEntity living) {
	}

	protected abstract ItemStack func_184550_j();

	// Flies straight along its motion. It hits the first living entity on the way (not its shooter), or sticks in the first
	// non-air block; a hit deals ceil(damage x speed), knocks back, counts the arrow in the target, calls arrowHit and ends the arrow.
	// An arrow that may not be picked up goes away when it lands; any arrow goes after LIFETIME ticks in the air or in the ground.
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (removed)
			return;
		if (field_70254_i) {
			if (++ticksInGround >= LIFETIME)
				func_70106_y();
			return;
		}
		// An arrow in flight is removed after LIFETIME ticks here; in the game only time spent in
		// the ground counts toward despawning.
		if (++ticksInAir >= LIFETIME) {
			func_70106_y();
			return;
		}
		// The arrow flies straight with no drag or gravity here, unlike the game, which slows it
		// by 0.99 and drops it by 0.05 each tick.
		Vector3d motion = func_213322_ci();
		double speed = length(motion);
		if (speed == 0)
			return;
		double x = func_226277_ct_(), y = func_226278_cu_(), z = func_226281_cx_();
		double mx = motion.field_72450_a, my = motion.field_72448_b, mz = motion.field_72449_c;
		double blockT = 2;
		double lastFreeT = 1;
		int steps = Math.max(1, (int) Math.ceil(speed / 0.25));
		for (int i = 1; i <= steps; i++) {
			double t = (double) i / steps;
			BlockPos pos = new BlockPos((int) Math.floor(x + mx * t), (int) Math.floor(y + my * t), (int) Math.floor(z + mz * t));
			if (!field_70170_p.func_180495_p(pos).isAir()) {
				blockT = t;
				lastFreeT = (double) (i - 1) / steps;
				break;
			}
		}
		LivingEntity hit = null;
		double hitT = blockT;
		for (Entity e : field_70170_p.getEntities()) {
			if (!(e instanceof LivingEntity) || e == this || e == func_234616_v_() || !e.isAlive() || !e.func_70067_L())
				continue;
			double t = entryTime(e, x, y, z, mx, my, mz);
			if (t >= 0 && t <= 1 && t < hitT) {
				hitT = t;
				hit = (LivingEntity) e;
			}
		}
		if (hit != null) {
			func_70634_a(x + mx * hitT, y + my * hitT, z + mz * hitT);
			onHit(hit, speed);
		} else if (blockT <= 1) {
			func_70634_a(x + mx * lastFreeT, y + my * lastFreeT, z + mz * lastFreeT);
			func_213293_j(0, 0, 0);
			field_70254_i = true;
			// In the game an arrow that may not be picked up still stays stuck in the block until
			// it despawns.
			if (field_70251_a == PickupStatus.DISALLOWED)
				func_70106_y();
		} else {
			func_70634_a(x + mx, y + my, z + mz);
		}
	}

	private void onHit(LivingEntity target, double speed) {
		Entity shooter = func_234616_v_();
		// A critical arrow deals no extra damage here; the game adds a random bonus below half the
		// damage plus 2.
		int amount = (int) Math.ceil(damage * speed);
		if (target.func_70097_a(DamageSource.func_76353_a(this, shooter), amount)) {
			target.func_85034_r(target.func_85035_bI() + 1);
			if (knockbackStrength > 0) {
				Vector3d m = func_213322_ci();
				double horizontal = Math.sqrt(m.field_72450_a * m.field_72450_a + m.field_72449_c * m.field_72449_c);
				if (horizontal > 0) {
					double k = knockbackStrength * 0.6 / horizontal;
					Vector3d t = target.func_213322_ci();
					target.func_213293_j(t.field_72450_a + m.field_72450_a * k, t.field_72448_b + 0.1, t.field_72449_c + m.field_72449_c * k);
				}
			}
			func_184548_a(target);
		}
		// The arrow is removed even when the damage is refused; in the game it bounces back at a
		// tenth of its speed instead.
		func_70106_y();
	}

	// When the segment from (x,y,z) along (mx,my,mz) enters the entity's box grown by HIT_MARGIN, as a fraction of the segment; -1 if it misses.
	private static double entryTime(Entity e, double x, double y, double z, double mx, double my, double mz) {
		double half = e.getWidth() / 2 + HIT_MARGIN;
		double[] min = {e.func_226277_ct_() - half, e.func_226278_cu_() - HIT_MARGIN, e.func_226281_cx_() - half};
		double[] max = {e.func_226277_ct_() + half, e.func_226278_cu_() + e.getHeight() + HIT_MARGIN, e.func_226281_cx_() + half};
		double[] start = {x, y, z};
		double[] dir = {mx, my, mz};
		double enter = 0, exit = 1;
		for (int a = 0; a < 3; a++) {
			if (dir[a] == 0) {
				if (start[a] < min[a] || start[a] > max[a])
					return -1;
				continue;
			}
			double t1 = (min[a] - start[a]) / dir[a], t2 = (max[a] - start[a]) / dir[a];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
			if (enter > exit)
				return -1;
		}
		return enter;
	}

	public enum PickupStatus {
		DISALLOWED, CREATIVE_ONLY
	}
}
