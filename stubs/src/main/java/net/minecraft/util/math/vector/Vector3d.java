// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.vector.Vector3d: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.util.math.vector;

public class Vector3d {
	public final double field_72450_a; // x
	public final double field_72448_b; // y
	public final double field_72449_c; // z

	public Vector3d(double x, double y, double z) {
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	// getX
	public double func_82615_a() {
		return field_72450_a;
	}

	// getY
	public double func_82617_b() {
		return field_72448_b;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof Vector3d))
			return false;
		Vector3d v = (Vector3d) o;
		return Double.compare(v.field_72450_a, field_72450_a) == 0 && Double.compare(v.field_72448_b, field_72448_b) == 0
				&& Double.compare(v.field_72449_c, field_72449_c) == 0;
	}

	@Override
	public int hashCode() {
		// These numbers differ from Minecraft's Vector3d hash, which starts from x's bits rather
		// than from the seed of 1 that Objects.hash uses.
		return java.util.Objects.hash(field_72450_a, field_72448_b, field_72449_c);
	}

	@Override
	public String toString() {
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
