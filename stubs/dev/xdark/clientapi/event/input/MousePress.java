// Stand-in for the mod API's MousePress event.
package dev.xdark.clientapi.event.input;

import dev.xdark.clientapi.event.Event;
import dev.xdark.clientapi.event.EventBus;
import dev.xdark.clientapi.event.EventBuses;

public interface MousePress extends Event {
	EventBus<MousePress> BUS = EventBuses.create(MousePress.class);

	int getButton();

	boolean getState();

	boolean isCancelled();

	void setCancelled(boolean cancelled);
}
