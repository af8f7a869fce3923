// Stand-in for Forge 36's net.minecraftforge.eventbus.api.IEventBus: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	// An instance: its public non-static @SubscribeEvent methods (inherited ones too); a Class: its static ones.
	void register(Object target);

	// The event type is read from the consumer's generic interface (anonymous classes); lambdas need the explicit form.
	<T extends Event> void addListener(Consumer<T> consumer);

	<T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

	<T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer);

	<T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

	void unregister(Object object);

	// Returns event.isCanceled() after every listener ran.
	boolean post(Event event);
}
