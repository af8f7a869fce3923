// Stand-in for Minecraft 1.16.5's net.minecraft.block.PortalInfo: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.util.math.vector.Vector3d;

public class PortalInfo {
	public final Vector3d field_222505_a; // pos
	public final Vector3d field_222506_b; // motion
	public final float field_242960_c; // rotationYaw
	public final float field_242961_d; // rotationPitch

	public PortalInfo(Vector3d pos, Vector3d motion, float rotationYaw, float rotationPitch) {
		this.field_222505_a = pos;
		this.field_222506_b = motion;
		this.field_242960_c = rotationYaw;
		this.field_242961_d = rotationPitch;
	}
}
