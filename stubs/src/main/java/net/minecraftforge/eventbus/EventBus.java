// Stand-in for Forge 36's net.minecraftforge.eventbus.EventBus: a plain reflective bus with priority, cancel and generic filter.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.IGenericEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private static final class Listener {
		final Class<?> eventType;
		final Class<?> genericFilter;
		final EventPriority priority;
		final boolean receiveCanceled;
		final Consumer<Event> invoker;

		Listener(Class<?> eventType, Class<?> genericFilter, EventPriority priority, boolean receiveCanceled, Consumer<Event> invoker) {
			this.eventType = eventType;
			this.genericFilter = genericFilter;
			this.priority = priority;
			this.receiveCanceled = receiveCanceled;
			this.invoker = invoker;
		}
	}

	// Kept sorted by priority, then by registration order; replaced on change, so posting reads a snapshot.
	private volatile List<Listener> listeners = Collections.emptyList();
	private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());

	@Override
	public synchronized void register(Object target) {
		if (!registered.add(target))
			return;
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		List<Listener> found = new ArrayList<>();
		for (Method method : type.getMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe == null)
				continue;
			boolean isStatic = Modifier.isStatic(method.getModifiers());
			if (isStatic != isClass)
				throw new IllegalArgumentException((isClass ? "Expected a static" : "Expected a non-static") + " @SubscribeEvent method, got " + method);
			Class<?>[] params = method.getParameterTypes();
			if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
				throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent annotation, but takes " + params.length
						+ " arguments or an argument that is not an Event subtype");
			Class<?> filter = null;
			if (GenericEvent.class.isAssignableFrom(params[0]))
				filter = rawArgument(method.getGenericParameterTypes()[0]);
			method.setAccessible(true);
			Object receiver = isClass ? null : target;
			found.add(new Listener(params[0], filter, subscribe.priority(), subscribe.receiveCanceled(), event -> invoke(method, receiver, event)));
		}
		addAll(found);
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : listeners) {
			if (!listener.eventType.isInstance(event))
				continue;
			if (listener.genericFilter != null && !(event instanceof IGenericEvent && ((IGenericEvent<?>) event).getGenericType() == listener.genericFilter))
				continue;
			if (event.isCancelable() && event.isCanceled() && !listener.receiveCanceled)
				continue;
			listener.invoker.accept(event);
		}
		return event.isCancelable() && event.isCanceled();
	}

	private synchronized void addAll(List<Listener> found) {
		List<Listener> copy = new ArrayList<>(listeners);
		for (Listener listener : found) {
			// Insert after every listener of the same or a higher priority.
			int index = copy.size();
			while (index > 0 && copy.get(index - 1).priority.ordinal() > listener.priority.ordinal())
				index--;
			copy.add(index, listener);
		}
		listeners = Collections.unmodifiableList(copy);
	}

	// The raw class of the first type argument, e.g. Biome for Register<Biome>, EntityType for Register<EntityType<?>>.
	private static Class<?> rawArgument(Type parameterType) {
		if (!(parameterType instanceof ParameterizedType))
			return null;
		Type argument = ((ParameterizedType) parameterType).getActualTypeArguments()[0];
		if (argument instanceof Class<?>)
			return (Class<?>) argument;
		if (argument instanceof ParameterizedType)
			return (Class<?>) ((ParameterizedType) argument).getRawType();
		return null;
	}

	/**
	 * Listener errors reach the poster here with no logging; Forge's bus first hands them to its
	 * exception handler, which logs them.
	 */
	private static void invoke(Method method, Object receiver, Event event) {
		try {
			method.invoke(receiver, event);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
