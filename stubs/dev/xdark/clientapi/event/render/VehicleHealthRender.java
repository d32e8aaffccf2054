// Stand-in for the mod API's VehicleHealthRender event.
package dev.xdark.clientapi.event.render;

import dev.xdark.clientapi.event.Event;
import dev.xdark.clientapi.event.EventBus;
import dev.xdark.clientapi.event.EventBuses;

public interface VehicleHealthRender extends Event {
	EventBus<VehicleHealthRender> BUS = EventBuses.create(VehicleHealthRender.class);

	boolean isCancelled();

	void setCancelled(boolean cancelled);
}
