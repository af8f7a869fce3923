// Stand-in for Minecraft 1.16.5's net.minecraft.world.storage.WorldSavedData: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
	private boolean dirty;

	/**
	 * The name is dropped here; Minecraft keeps it as the data's file name.
	 */
	public WorldSavedData(String name) {
	}

	// read
	public abstract void func_76184_a(CompoundNBT nbt);

	// write
	public abstract CompoundNBT func_189551_b(CompoundNBT nbt);

	// markDirty
	public void func_76185_a() {
		this.dirty = true;
	}

	public boolean isDirty() {
		return dirty;
	}
}
