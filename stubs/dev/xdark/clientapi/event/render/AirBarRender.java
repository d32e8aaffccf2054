// Stand-in for the mod API's AirBarRender event.
package dev.xdark.clientapi.event.render;

import dev.xdark.clientapi.event.Event;
import dev.xdark.clientapi.event.EventBus;
import dev.xdark.clientapi.event.EventBuses;

public interface AirBarRender extends Event {
	EventBus<AirBarRender> BUS = EventBuses.create(AirBarRender.class);

	boolean isCancelled();

	void setCancelled(boolean cancelled);
}
