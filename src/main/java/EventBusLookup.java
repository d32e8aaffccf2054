import dev.xdark.clientapi.event.Event;
import dev.xdark.clientapi.event.EventBus;

import java.lang.reflect.Field;

import lombok.SneakyThrows;

/**
 * Helper to access any existing event bus by type.
 *
 */
public final class EventBusLookup {

	/**
	 * Get event bus for event class.
	 *
	 * @param clazz Event class.
	 * @param <E>   Event type.
	 * @return Event bus.
	 */
	@SneakyThrows
	public static <E extends Event> EventBus<E> bus(Class<E> clazz) {
		// Raw or unchecked calls can still pass a non-event class, so it is rejected here.
		if (!Event.class.isAssignableFrom(clazz)) {
			throw new IllegalStateException("Not an event type");
		}
		Field field;
		try {
			// getField sees only public fields, inherited ones included.
			field = clazz.getField("BUS");
		} catch (NoSuchFieldException ex) {
			throw new IllegalStateException("No bus found for: " + clazz.getName());
		}
		@SuppressWarnings("unchecked")
		EventBus<E> bus = (EventBus<E>) field.get(null);
		return bus;
	}

	private EventBusLookup() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
