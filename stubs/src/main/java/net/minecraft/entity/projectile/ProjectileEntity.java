// Stand-in for Minecraft 1.16.5's net.minecraft.entity.projectile.ProjectileEntity: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
	private Entity shooter;

	protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
		super(type, world);
	}

	// shoot: motion = the normalised direction times velocity (no inaccuracy), facing along it.
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		if (length > 0) {
			x = x / length * velocity;
			y = y / length * velocity;
			z = z / length * velocity;
		}
		func_213293_j(x, y, z);
		field_70177_z = (float) Math.toDegrees(Math.atan2(x, z));
		field_70125_A = (float) Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
	}

	// getShooter: nullable.
	public Entity func_234616_v_() {
		return shooter;
	}

	public void setShooter(Entity shooter) {
		this.shooter = shooter;
	}

	protected static double length(Vector3d v) {
		return Math.sqrt(v.field_72450_a * v.field_72450_a + v.field_72448_b * v.field_72448_b + v.field_72449_c * v.field_72449_c);
	}

	@Override
	public IPacket<?> func_213297_N() {
		// Null here; the game returns a spawn packet so that clients see the entity.
		return null;
	}
}
