// Stand-in for the mod API's CursorRender event.
package dev.xdark.clientapi.event.render;

import dev.xdark.clientapi.event.Event;
import dev.xdark.clientapi.event.EventBus;
import dev.xdark.clientapi.event.EventBuses;

public interface CursorRender extends Event {
	EventBus<CursorRender> BUS = EventBuses.create(CursorRender.class);

	boolean isCancelled();

	void setCancelled(boolean cancelled);
}
