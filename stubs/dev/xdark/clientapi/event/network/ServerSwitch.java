// Stand-in for the mod API's ServerSwitch event.
package dev.xdark.clientapi.event.network;

import dev.xdark.clientapi.event.Event;
import dev.xdark.clientapi.event.EventBus;
import dev.xdark.clientapi.event.EventBuses;

public interface ServerSwitch extends Event {
	EventBus<ServerSwitch> BUS = EventBuses.create(ServerSwitch.class);
}
