// Stand-in for the mod API's bus factory: every event type's BUS comes from the factory the client sets.
package dev.xdark.clientapi.event;

import java.util.function.Function;

public final class EventBuses {
	public static Function<Class<?>, EventBus<?>> factory;

	private EventBuses() {
	}

	@SuppressWarnings("unchecked")
	public static <E extends Event> EventBus<E> create(Class<E> type) {
		return (EventBus<E>) factory.apply(type);
	}
}
