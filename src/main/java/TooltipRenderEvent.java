/*
 * Reuses one shared tooltip-render event. create overwrites its content and position and clears
 * its cancelled flag, so every call returns the same object and replaces the previous call's
 * values.
 */
import dev.xdark.clientapi.event.render.TooltipRender;

import java.util.List;

public class TooltipRenderEvent extends CancellableEvent implements TooltipRender {
	private static final TooltipRenderEvent INSTANCE = new TooltipRenderEvent();

	protected List<String> content;
	protected int x, y;

	protected TooltipRenderEvent() {
	}

	public static TooltipRenderEvent create(List<String> content, int x, int y) {
		TooltipRenderEvent event = INSTANCE;
		event.content = content;
		event.x = x;
		event.y = y;
		// Clearing the flag keeps a cancel from an earlier use from carrying over to this one.
		event.setCancelled(false);
		return event;
	}

	@Override
	public void setPos(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public List<String> getContent() {
		return content;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}
}
