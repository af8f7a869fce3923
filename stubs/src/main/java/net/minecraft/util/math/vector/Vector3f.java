// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.vector.Vector3f: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util.math.vector;

public final class Vector3f {
	// YP
	public static final Vector3f field_229181_d_ = new Vector3f(0.0F, 1.0F, 0.0F);
	// ZP
	public static final Vector3f field_229183_f_ = new Vector3f(0.0F, 0.0F, 1.0F);
	final float x, y, z;

	public Vector3f(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// rotationDegrees: a rotation about this axis
	public Quaternion func_229187_a_(float degrees) {
		return new Quaternion(this, degrees, true);
	}
}
