// Stand-in for the mod API's ServerConnect event.
package dev.xdark.clientapi.event.network;

import dev.xdark.clientapi.event.Event;
import dev.xdark.clientapi.event.EventBus;
import dev.xdark.clientapi.event.EventBuses;

public interface ServerConnect extends Event {
	EventBus<ServerConnect> BUS = EventBuses.create(ServerConnect.class);
}
