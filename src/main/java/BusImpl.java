import dev.xdark.clientapi.event.Event;

import dev.xdark.ssbus.Bus;
import dev.xdark.ssbus.Listener;

/**
 * The bus behind one ModEventBus; a failing listener is logged with the bus's message and the
 * mod's name.
 */
final class BusImpl<E extends Event> extends Bus<E> {
	final ModEventBus<E> owner;

	BusImpl(ModEventBus<E> owner, Class<E> type, String errorMessage) {
		super(type, errorMessage);
		this.owner = owner;
	}

	@Override
	protected void handleError(Listener listener, E event, Throwable t) {
		Object mod = listener instanceof RegisteredListener r && r.getOwner() != null ? r.getOwner().getName() : listener;
		GameClient.LOGGER.error(errorMessage + " in " + mod, t);
	}
}
