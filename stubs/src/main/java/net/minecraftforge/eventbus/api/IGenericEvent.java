// Stand-in for Forge 36's net.minecraftforge.eventbus.api.IGenericEvent: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public interface IGenericEvent<T> {
	Type getGenericType();
}
