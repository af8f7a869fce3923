// Stand-in for Minecraft 1.16.5's net.minecraft.state.EnumProperty: only what the nortavel mod calls, with plain behaviour.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

// The stand-in bound is Enum alone (the host's also names IStringSerializable, which nothing here needs).
public class EnumProperty<T extends Enum<T>> extends Property<T> {
	private final List<T> allowedValues;

	protected EnumProperty(String name, Class<T> valueClass, Collection<T> allowedValues) {
		super(name, valueClass);
		if (allowedValues.isEmpty())
			throw new IllegalArgumentException("Trying to make empty EnumProperty '" + name + "'");
		// Duplicates stay in this list, while Minecraft stores a set and throws when two values
		// share a serialized name.
		this.allowedValues = List.copyOf(allowedValues);
	}

	public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> valueClass) {
		return new EnumProperty<>(name, valueClass, Arrays.asList(valueClass.getEnumConstants()));
	}

	@Override
	public Collection<T> getAllowedValues() {
		return allowedValues;
	}
}
