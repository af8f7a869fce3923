// Stand-in for Minecraft 1.16.5's net.minecraft.state.Property: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.state;

import java.util.Collection;

/**
 * Equality here is identity, while Minecraft's Property compares name and value class.
 */
public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> valueClass;

	protected Property(String name, Class<T> valueClass) {
		this.name = name;
		this.valueClass = valueClass;
	}

	public String getName() {
		return name;
	}

	public Class<T> getValueClass() {
		return valueClass;
	}

	// Allowed values in a fixed order; the first one is the base state's value.
	public abstract Collection<T> getAllowedValues();

	@Override
	public String toString() {
		return name;
	}
}
