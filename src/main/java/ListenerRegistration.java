import dev.xdark.clientapi.event.Listener;
import dev.xdark.clientapi.event.RegisteredListener;

/**
 * What ModEventBus.register hands back: unregistering removes the bus handle and drops it from
 * the mod's entry.
 */
public final class ListenerRegistration implements RegisteredListener {
	private final BusRegistrationListener entry;
	private final dev.xdark.ssbus.RegisteredListener handle;

	/**
	 * Made by register while its lock is held, so the mod's entry already exists.
	 */
	public ListenerRegistration(ModEventBus<?> bus, Listener listener, dev.xdark.ssbus.RegisteredListener handle) {
		this.entry = (BusRegistrationListener) ModEventBus.getOrCreateListenerEntry(listener);
		this.handle = handle;
	}

	@Override
	public void unregister() {
		handle.unregister();
		entry.registeredListeners.remove(handle);
	}
}
