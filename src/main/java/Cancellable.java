/**
 * The fluent cancel pair; each call returns the event itself.
 */
public interface Cancellable {
	void setCancelled(boolean cancelled);

	default Cancellable cancel(boolean cancelled) {
		setCancelled(cancelled);
		return this;
	}

	default Cancellable uncancel() {
		return cancel(false);
	}
}
