// Stand-in for Forge 36's net.minecraftforge.common.capabilities.ICapabilitySerializable: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.INBT;
import net.minecraftforge.common.util.INBTSerializable;

public interface ICapabilitySerializable<T extends INBT> extends ICapabilityProvider, INBTSerializable<T> {
}
