import dev.xdark.clientapi.event.network.ServerSwitch;

/**
 * Singleton implementation of {@link ServerSwitch}.
 */
public final class ServerSwitchHandler implements ServerSwitch {
    /**
     * The private constructor keeps this the only instance.
     */
    public static final ServerSwitchHandler INSTANCE = new ServerSwitchHandler();

    private ServerSwitchHandler() {
    }
}
