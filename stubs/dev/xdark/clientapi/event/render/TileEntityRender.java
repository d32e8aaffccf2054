// Stand-in for the mod API's TileEntityRender event.
package dev.xdark.clientapi.event.render;

import dev.xdark.clientapi.event.Event;
import dev.xdark.clientapi.event.EventBus;
import dev.xdark.clientapi.event.EventBuses;

public interface TileEntityRender extends Event {
	EventBus<TileEntityRender> BUS = EventBuses.create(TileEntityRender.class);

	boolean isCancelled();

	void setCancelled(boolean cancelled);
}
