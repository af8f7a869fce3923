// Stand-in for Forge 36's net.minecraftforge.common.util.INBTSerializable: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.common.util;

import net.minecraft.nbt.INBT;

public interface INBTSerializable<T extends INBT> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
