// Stand-in for Forge 36's net.minecraftforge.eventbus.api.GenericEvent: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event implements IGenericEvent<T> {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	@Override
	public Type getGenericType() {
		return type;
	}
}
