// Stand-in for Forge 36's net.minecraftforge.common.extensions.IForgeEntity: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.common.extensions;

import net.minecraft.nbt.CompoundNBT;

public interface IForgeEntity {
	// Entity keeps one lazily made, never-null tag.
	CompoundNBT getPersistentData();
}
