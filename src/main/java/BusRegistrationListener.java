import dev.xdark.clientapi.event.Listener;
import dev.xdark.ssbus.RegisteredListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs a mod class loader with a list of registered listeners.
 */
public final class BusRegistrationListener implements Listener, dev.xdark.ssbus.Listener {
	final ModClassLoader bus;
	final List<RegisteredListener> registeredListeners = new ArrayList<>();

	public BusRegistrationListener(ModClassLoader bus) {
		this.bus = bus;
	}

	public ModClassLoader getBus() {
		return bus;
	}

	/**
	 * Returns the live list, not a copy; callers' changes alter this listener's registrations
	 * directly.
	 */
	public List<RegisteredListener> getRegisteredListeners() {
		return registeredListeners;
	}
}
