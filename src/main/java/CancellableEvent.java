import dev.xdark.clientapi.event.Event;

/**
 * An event with a cancelled flag.
 */
public abstract class CancellableEvent implements Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
