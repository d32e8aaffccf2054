// Stand-in for the mod API's ItemTooltipRender event.
package dev.xdark.clientapi.event.render;

import dev.xdark.clientapi.event.Event;
import dev.xdark.clientapi.event.EventBus;
import dev.xdark.clientapi.event.EventBuses;
import dev.xdark.clientapi.item.ItemStack;

public interface ItemTooltipRender extends Event {
	EventBus<ItemTooltipRender> BUS = EventBuses.create(ItemTooltipRender.class);

	ItemStack getStack();

	boolean isCancelled();

	void setCancelled(boolean cancelled);
}
