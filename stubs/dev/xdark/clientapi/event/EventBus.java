// Stand-in for the mod API's EventBus interface.
package dev.xdark.clientapi.event;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

public interface EventBus<E extends Event> {
	Listener createListener();

	RegisteredListener register(Listener listener, Consumer<E> consumer, int priority);

	void fireAndForget(E event);

	E fire(E event);

	void fire(Supplier<E> eventSupplier);

	void unsafeHandle(BiConsumer<Listener, Consumer<E>> handler);

	<V> RegisteredListener register(Listener listener, Class<V> eventClass, Consumer<V> consumer, int priority);

	<V> void unregister(Class<V> eventClass, Consumer<V> listener);

	void unregisterAll(Listener listener);

	<V> V post(Class<V> eventClass, V event);

	boolean anyListeners(Class<?> eventClass);
}
