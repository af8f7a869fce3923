// Stand-in for Forge 36's net.minecraftforge.common.capabilities.Capability: a named token.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;

public class Capability<T> {
	public interface IStorage<T> {
		INBT writeNBT(Capability<T> capability, T instance, Direction side);

		void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
	}

	private final String name;

	// CapabilityManager.register makes the mod's.
	public Capability(String name) {
		// Keeps only the name; Forge's Capability also holds the storage and factory given to
		// register.
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "Capability[" + name + "]";
	}
}
