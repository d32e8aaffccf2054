// Stand-in for the mod API's HandRender event.
package dev.xdark.clientapi.event.render;

import dev.xdark.clientapi.event.Event;
import dev.xdark.clientapi.event.EventBus;
import dev.xdark.clientapi.event.EventBuses;

public interface HandRender extends Event {
	EventBus<HandRender> BUS = EventBuses.create(HandRender.class);

	boolean isCancelled();

	void setCancelled(boolean cancelled);
}
