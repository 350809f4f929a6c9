// Stand-in for Forge's event bus (not part of the mod): calls the @SubscribeEvent methods of what is
// registered by event type, generic events by their type argument, in priority order.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	private static class Listener {
		final EventPriority priority;
		final Class<?> eventType;
		final Type genericType;
		final Consumer<Event> call;

		Listener(EventPriority priority, Class<?> eventType, Type genericType, Consumer<Event> call) {
			this.priority = priority;
			this.eventType = eventType;
			this.genericType = genericType;
			this.call = call;
		}
	}

	/** A Class registers its static listeners, any other object its instance listeners. */
	public void register(Object target) {
		boolean statics = target instanceof Class;
		for (Method method : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe == null || Modifier.isStatic(method.getModifiers()) != statics)
				continue;
			method.setAccessible(true);
			Type parameter = method.getGenericParameterTypes()[0];
			Type generic = parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
			add(new Listener(subscribe.priority(), method.getParameterTypes()[0], generic, event -> {
				try {
					method.invoke(statics ? null : target, event);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException)
						throw (RuntimeException) e.getCause();
					throw new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}));
		}
	}

	/**
	 * The receiveCancelled flag is ignored here, and this stub has no cancellation at all, unlike
	 * Forge, where a listener added with false is skipped for events that are already cancelled.
	 */
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		add(new Listener(priority, eventType, null, event -> consumer.accept(eventType.cast(event))));
	}

	/**
	 * This post returns nothing, unlike Forge's post, which returns whether the event ended up
	 * cancelled.
	 */
	public void post(Event event) {
		for (Listener listener : new ArrayList<>(listeners))
			if (listener.eventType.isInstance(event) && (listener.genericType == null || listener.genericType.equals(((GenericEvent<?>) event).getGenericType())))
				listener.call.accept(event);
	}

	private void add(Listener listener) {
		listeners.add(listener);
		listeners.sort(Comparator.comparing(l -> l.priority));
	}
}
