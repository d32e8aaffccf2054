/*
 * Supplies one shared tooltip render event that prepare refills with stack, lines and position,
 * resetting it to not cancelled before each use.
 */
import dev.xdark.clientapi.event.EventBus;
import dev.xdark.clientapi.event.render.ItemTooltipRender;
import dev.xdark.clientapi.item.ItemStack;

import java.util.List;

public final class TooltipEvent extends TooltipRenderEvent implements ItemTooltipRender {

    public static final EventBus<ItemTooltipRender> tooltipBus = ItemTooltipRender.BUS;

    /**
     * A single reused instance: the next prepare call overwrites an event returned earlier, so
     * callers must not hold it across calls.
     */
    private static final TooltipEvent INSTANCE = new TooltipEvent();

    public static TooltipEvent prepare(ItemStack stack, List<String> tooltip, int x, int y) {
        TooltipEvent instance = INSTANCE;
        instance.stack = stack;
        instance.content = tooltip;
        instance.x = x;
        instance.y = y;
        // Clears any cancellation left over from the previous use.
        instance.setCancelled(false);
        return instance;
    }

    private ItemStack stack;

    private TooltipEvent() {
    }

    @Override
    public ItemStack getStack() {
        return stack;
    }
}
