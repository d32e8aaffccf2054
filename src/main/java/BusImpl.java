import dev.xdark.clientapi.event.Event;

import dev.xdark.ssbus.Bus;
import dev.xdark.ssbus.Listener;

/**
 * The bus behind one ModEventBus; a failing listener is logged with the bus's message and the
 * mod's name.
 */
final class BusImpl<E extends Event> extends Bus<E> {
	BusImpl(ModEventBus<E> owner, Class<E> type, String errorMessage) {
		super(type, errorMessage);
	}

	@Override
	protected void handleError(Listener listener, E event, Throwable t) {
		ClassLoaderHandle owner = listener instanceof RegisteredListener ? ((RegisteredListener) listener).getOwner() : null;
		GameClient.LOGGER.error(errorMessage + " in " + (owner != null ? owner.getName() : listener), t);
	}
}
