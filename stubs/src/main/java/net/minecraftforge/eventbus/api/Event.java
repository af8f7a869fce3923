// Stand-in for Forge 36's net.minecraftforge.eventbus.api.Event: only what the nortavel mod calls, with plain behaviour.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.Annotation;

public class Event {
	private boolean canceled;

	public Event() {
	}

	// Cancelable when the class or one of its super classes carries @Cancelable.
	public boolean isCancelable() {
		return hasAnnotation(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable())
			throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getName());
		canceled = cancel;
	}

	private boolean hasAnnotation(Class<? extends Annotation> annotation) {
		for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass())
			if (c.isAnnotationPresent(annotation))
				return true;
		return false;
	}
}
