// Stand-in for Minecraft 1.16.5's net.minecraft.world.Explosion: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world;

import net.minecraft.entity.Entity;

// A record of an explosion; the stand-in breaks no blocks and hurts nobody.
public class Explosion {
	private final World world;
	private final Entity exploder;
	private final double x;
	private final double y;
	private final double z;
	private final float size;
	private final Explosion.Mode mode;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.mode = mode;
	}

	public World getWorld() {
		return world;
	}

	public Entity getExploder() {
		return exploder;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getSize() {
		return size;
	}

	public Explosion.Mode getMode() {
		return mode;
	}

	public enum Mode {
		NONE, BREAK, DESTROY
	}
}
