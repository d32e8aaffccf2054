// Stand-in for the mod API's PluginMessage event.
package dev.xdark.clientapi.event.network;

import dev.xdark.clientapi.event.Event;
import dev.xdark.clientapi.event.EventBus;
import dev.xdark.clientapi.event.EventBuses;
import io.netty.buffer.ByteBuf;

public interface PluginMessage extends Event {
	EventBus<PluginMessage> BUS = EventBuses.create(PluginMessage.class);

	String getChannel();

	ByteBuf getData();
}
