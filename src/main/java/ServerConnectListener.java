import dev.xdark.clientapi.event.network.ServerConnect;

public final class ServerConnectListener implements ServerConnect {
	/**
	 * Single shared instance, and the private constructor prevents creating others.
	 */
	public static final ServerConnectListener INSTANCE = new ServerConnectListener();

	private ServerConnectListener() {
	}
}
