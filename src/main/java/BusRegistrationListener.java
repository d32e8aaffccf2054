import dev.xdark.clientapi.event.Listener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs a mod class loader with a list of registered listeners.
 */
public final class BusRegistrationListener implements Listener, dev.xdark.ssbus.Listener, RegisteredListener, Runnable {
	final ModClassLoader classLoader;
	final List<dev.xdark.ssbus.RegisteredListener> registeredListeners = new ArrayList<>();

	public BusRegistrationListener(ModClassLoader classLoader) {
		this.classLoader = classLoader;
	}

	public ModClassLoader getClassLoader() {
		return classLoader;
	}

	/**
	 * Returns the live list, not a copy; callers' changes alter this listener's registrations
	 * directly.
	 */
	public List<dev.xdark.ssbus.RegisteredListener> getRegisteredListeners() {
		return registeredListeners;
	}

	@Override
	public ClassLoaderHandle getOwner() {
		return classLoader.getContext();
	}

	/**
	 * The mod's close callback, and the work of ModEventBus.unregisterAll: unregisters every
	 * handle, then clears the list, so the entry can take new registrations.
	 */
	@Override
	public void run() {
		for (dev.xdark.ssbus.RegisteredListener l : registeredListeners) {
			l.unregister();
		}
		registeredListeners.clear();
	}
}
