// Stand-in for Minecraft 1.16.5's net.minecraft.state.StateContainer: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public class StateContainer<O, S extends StateHolder<O, S>> {
	private final ImmutableMap<String, Property<?>> properties;
	private final ImmutableList<S> validStates;

	// Builds every combination of the property values up front; each state is canonical.
	private StateContainer(O owner, IFactory<O, S> factory, Map<String, Property<?>> properties) {
		// Properties keep the order they were added, while Minecraft sorts them by name, so the
		// order of the valid states can differ.
		this.properties = ImmutableMap.copyOf(properties);
		List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (Property<?> property : this.properties.values()) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combo : combos) {
				for (Comparable<?> value : property.getAllowedValues()) {
					Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(combo);
					copy.put(property, value);
					next.add(copy);
				}
			}
			combos = next;
		}
		Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>();
		ImmutableList.Builder<S> states = ImmutableList.builder();
		for (Map<Property<?>, Comparable<?>> combo : combos) {
			S state = factory.create(owner, ImmutableMap.copyOf(combo));
			byValues.put(combo, state);
			states.add(state);
		}
		this.validStates = states.build();
		for (Map.Entry<Map<Property<?>, Comparable<?>>, S> entry : byValues.entrySet()) {
			Map<Property<?>, Map<Comparable<?>, S>> neighbours = new HashMap<>();
			for (Property<?> property : this.properties.values()) {
				Map<Comparable<?>, S> byValue = new HashMap<>();
				for (Comparable<?> value : property.getAllowedValues()) {
					Map<Property<?>, Comparable<?>> key = new HashMap<>(entry.getKey());
					key.put(property, value);
					byValue.put(value, byValues.get(key));
				}
				neighbours.put(property, byValue);
			}
			entry.getValue().setNeighbours(neighbours);
		}
	}

	public S func_177621_b() {
		return validStates.get(0);
	}

	public interface IFactory<O, S> {
		S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
	}

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * Only duplicate names throw here, while Minecraft also rejects names outside [a-z0-9_]
		 * and properties with fewer than two values.
		 */
		public Builder<O, S> func_206894_a(Property<?>... toAdd) {
			for (Property<?> property : toAdd) {
				if (properties.containsKey(property.getName()))
					throw new IllegalArgumentException(owner + " has duplicate property: " + property.getName());
				properties.put(property.getName(), property);
			}
			return this;
		}

		public StateContainer<O, S> create(IFactory<O, S> factory) {
			return new StateContainer<>(owner, factory, properties);
		}
	}
}
