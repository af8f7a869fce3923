// Stand-in for Minecraft 1.16.5's net.minecraft.state.StateHolder: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.state;

import java.util.Map;

import com.google.common.collect.ImmutableMap;

public abstract class StateHolder<O, S> {
	protected final O owner;
	private final ImmutableMap<Property<?>, Comparable<?>> values;
	// property -> value -> canonical state with only that value changed; filled by StateContainer.
	private Map<Property<?>, Map<Comparable<?>, S>> neighbours;

	protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	void setNeighbours(Map<Property<?>, Map<Comparable<?>, S>> neighbours) {
		this.neighbours = neighbours;
	}

	public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		return property.getValueClass().cast(value);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
		Comparable<?> current = values.get(property);
		if (current == null)
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		if (current.equals(value))
			return (S) this;
		S state = neighbours.get(property).get(value);
		if (state == null)
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
		return state;
	}

	@Override
	public String toString() {
		// Prints the map as {name=VALUE}, while Minecraft writes [name=value,...] using each
		// value's serialized name.
		return owner + (values.isEmpty() ? "" : values.toString());
	}
}
