// Stand-in for the mod API's TooltipRender event.
package dev.xdark.clientapi.event.render;

import dev.xdark.clientapi.event.Event;
import dev.xdark.clientapi.event.EventBus;
import dev.xdark.clientapi.event.EventBuses;

public interface TooltipRender extends Event {
	EventBus<TooltipRender> BUS = EventBuses.create(TooltipRender.class);

	void setPos(int x, int y);

	boolean isCancelled();

	void setCancelled(boolean cancelled);
}
