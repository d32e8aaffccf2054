/*
 * Shared ServerConnect event; the private constructor makes INSTANCE its only object.
 */
import dev.xdark.clientapi.event.network.ServerConnect;

public final class ServerConnectEvent implements ServerConnect {
	public static final ServerConnectEvent INSTANCE = new ServerConnectEvent();

	private ServerConnectEvent() {
	}
}
