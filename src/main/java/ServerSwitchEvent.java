/*
 * One shared, stateless ServerSwitch object; the private constructor leaves INSTANCE as the only
 * instance.
 */
import dev.xdark.clientapi.event.network.ServerSwitch;

/**
 * Singleton implementation of {@link ServerSwitch}.
 */
public final class ServerSwitchEvent implements ServerSwitch {
    public static final ServerSwitchEvent INSTANCE = new ServerSwitchEvent();

    private ServerSwitchEvent() {
    }
}
