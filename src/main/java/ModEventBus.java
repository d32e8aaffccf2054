/*
 * Adapts an ssbus Bus to the client API's EventBus for one event type and groups registrations by
 * mod so they can be dropped together. register swaps a ModMain for its class loader's shared
 * BusRegistrationListener and checks that the loader is still open. It then registers on the bus
 * and records the handle in that entry, while unregisterAll runs the entry. Those two take one
 * lock, but firing goes straight to the bus without it. The class-keyed legacy methods always
 * throw.
 */
import dev.xdark.clientapi.entry.ModMain;
import dev.xdark.clientapi.event.Event;
import dev.xdark.clientapi.event.EventBus;
import dev.xdark.clientapi.event.Listener;
import dev.xdark.clientapi.event.RegisteredListener;
import dev.xdark.ssbus.Bus;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class ModEventBus<E extends Event> implements EventBus<E> {
    private final Bus<E> bus;
    /**
     * Only register and unregisterAll take this lock, so creating a mod's entry and adding handles
     * to it never interleave with a clear.
     */
    private final Lock lock = new ReentrantLock();

    public ModEventBus(Class<E> eventType) {
        // For an event class whose simple name is ChatEvent, this reads "Caught bus exception when
        // processing event ChatEvent".
        String errorMessage = "Caught bus exception when processing event " + eventType.getSimpleName();
        bus = new BusImpl(this, eventType, errorMessage);
    }

    @Override
    public Listener createListener() {
        throw new UnsupportedOperationException();
    }

    @Override
    public RegisteredListener register(Listener listener, Consumer<E> consumer, int priority) {
        lock.lock();
        try {
            // A ModMain is swapped for its mod's shared BusRegistrationListener, so all of one mod's handles
            // collect in one list.
            BusRegistrationListener e = (BusRegistrationListener) getOrCreateListenerEntry(listener);
            // The check uses the caller's listener, not e, and runs after the entry is fetched. A
            // closed loader's ModMain may still get an empty entry before this throws
            // IllegalStateException, and nothing is registered.
            ensureClassLoaderOpen(listener);
            // The bus records the entry, not the caller's listener, as owner, so unsafeHandle
            // hands handlers the entry.
            dev.xdark.ssbus.RegisteredListener l = bus.register(e, consumer, priority);
            e.registeredListeners.add(l);
            // The returned handle keeps the caller's own listener next to the ssbus handle.
            return new ListenerRegistration(this, listener, l);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void fireAndForget(E event) {
        // Firing takes no lock and may run while register or unregisterAll are working.
        bus.fireAndForget(event);
    }

    @Override
    public E fire(E event) {
        return bus.fire(event);
    }

    @Override
    public void fire(Supplier<E> eventSupplier) {
        bus.fire(eventSupplier);
    }

    @Override
    public void unsafeHandle(BiConsumer<Listener, Consumer<E>> handler) {
        bus.unsafeHandle((listener, consumer) -> {
            // Owners that are not API Listeners are logged and skipped rather than passed on
            // through a failing cast.
            if (!(listener instanceof Listener)) {
                GameClient.LOGGER.error("Listener " + listener + " not is api Listener");
                return;
            }
            handler.accept((Listener) listener, consumer);
        });
    }

    @Override
    public <V> RegisteredListener register(Listener listener, Class<V> eventClass, Consumer<V> consumer, int priority) {
        // This and the other class-keyed overloads always throw, so only the Consumer<E> form
        // registers.
        throw new UnsupportedOperationException("Deprecated and for removal");
    }

    @Override
    public <V> void unregister(Class<V> eventClass, Consumer<V> listener) {
        throw new UnsupportedOperationException("Deprecated and for removal");
    }

    @Override
    public void unregisterAll(Listener listener) {
        lock.lock();
        try {
            // Listener must be a ModMain or a BusRegistrationListener, or the cast fails. A ModMain with no
            // entry gets an empty one created here.
            ((BusRegistrationListener) getOrCreateListenerEntry(listener)).run();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public <V> V post(Class<V> eventClass, V event) {
        throw new UnsupportedOperationException("Deprecated and for removal");
    }

    @Override
    public boolean anyListeners(Class<?> eventClass) {
        throw new UnsupportedOperationException("Deprecated and for removal");
    }

    /**
     * Any listener that is neither a ModMain nor an entry only gets a warning logged here, and its
     * registration goes ahead.
     */
    public void ensureClassLoaderOpen(Listener listener) {
        ModClassLoader classLoader = null;
        if (listener instanceof ModMain) {
            // Assumes a ModMain's class was loaded by a ModClassLoader, otherwise the cast throws
            // ClassCastException.
            classLoader = (ModClassLoader) listener.getClass().getClassLoader();
        } else if (listener instanceof BusRegistrationListener) {
            classLoader = ((BusRegistrationListener) listener).classLoader;
        }
        if (classLoader == null) {
            GameClient.LOGGER.warn("unknown class loader for " + listener);
            return;
        }
        ClassLoaderHandle handle = classLoader.getContext();
        // A null context counts as closed, the same as one reporting it is not open.
        if (handle == null || !handle.isOpen()) {
            throw new IllegalStateException("ModClassLoader is closed!");
        }
    }

    /**
     * Gives a ModMain its loader's entry, creating it on first use and storing it in the loader's
     * onClose field, the same Runnable unregisterAll runs. Other listeners come back unchanged.
     */
    public static Listener getOrCreateListenerEntry(Listener listener) {
        if (listener instanceof ModMain) {
            ModClassLoader classLoader = (ModClassLoader) listener.getClass().getClassLoader();
            // onClose must hold nothing but an entry set here, or this cast throws.
            Listener l = (Listener) classLoader.onClose;
            if (l == null) {
                classLoader.onClose = (Runnable) (l = new BusRegistrationListener(classLoader));
            }
            listener = l;
        }
        return listener;
    }
}
