// Stand-in for the mod API's event bus core: a small working bus (listeners by priority, errors reported).
package dev.xdark.ssbus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class Bus<E> {
	protected final Class<E> type;
	protected final String errorMessage;
	private final List<Handle> handles = new CopyOnWriteArrayList<>();

	public Bus(Class<E> type, String errorMessage) {
		this.type = type;
		this.errorMessage = errorMessage;
	}

	// Highest priority first; equal priorities keep registration order.
	public synchronized RegisteredListener register(Listener listener, Consumer<E> consumer, int priority) {
		Handle handle = new Handle(listener, consumer, priority);
		int i = handles.size();
		while (i > 0 && handles.get(i - 1).priority < priority) {
			i--;
		}
		handles.add(i, handle);
		return handle;
	}

	public E fire(E event) {
		for (Handle h : handles) {
			try {
				h.consumer.accept(event);
			} catch (Throwable t) {
				handleError(h.listener, event, t);
			}
		}
		return event;
	}

	public void fireAndForget(E event) {
		fire(event);
	}

	// Builds one event per listener.
	public void fire(Supplier<E> supplier) {
		for (Handle h : handles) {
			E event = null;
			try {
				event = supplier.get();
				h.consumer.accept(event);
			} catch (Throwable t) {
				handleError(h.listener, event, t);
			}
		}
	}

	// Hands each (listener, consumer) pair to the handler, in order; the handler deals with failures.
	public void unsafeHandle(BiConsumer<Listener, Consumer<E>> handler) {
		for (Handle h : handles) {
			handler.accept(h.listener, h.consumer);
		}
	}

	protected void handleError(Listener listener, E event, Throwable t) {
		System.err.println(errorMessage + " (" + listener + ")");
		t.printStackTrace();
	}

	private final class Handle implements RegisteredListener {
		final Listener listener;
		final Consumer<E> consumer;
		final int priority;

		Handle(Listener listener, Consumer<E> consumer, int priority) {
			this.listener = listener;
			this.consumer = consumer;
			this.priority = priority;
		}

		@Override
		public void unregister() {
			synchronized (Bus.this) {
				handles.remove(this);
			}
		}
	}
}
