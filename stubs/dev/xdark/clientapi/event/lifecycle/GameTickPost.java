// Stand-in for the mod API's GameTickPost event.
package dev.xdark.clientapi.event.lifecycle;

import dev.xdark.clientapi.event.Event;
import dev.xdark.clientapi.event.EventBus;
import dev.xdark.clientapi.event.EventBuses;

public interface GameTickPost extends Event {
	EventBus<GameTickPost> BUS = EventBuses.create(GameTickPost.class);
}
