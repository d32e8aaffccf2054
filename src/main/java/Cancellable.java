/**
 * The fluent cancel pair; each call returns the event itself.
 */
public interface Cancellable {
	void setCancelled(boolean cancelled);

	default Cancellable setCancelled2(boolean cancelled) {
		setCancelled(cancelled);
		return this;
	}

	default Cancellable setCancelledFluent(boolean cancelled) {
		return setCancelled2(cancelled);
	}

	default Cancellable cancel(boolean cancelled) {
		return setCancelled2(cancelled);
	}

	default Cancellable uncancel() {
		return setCancelled2(false);
	}

	default Cancellable resetCancelled() {
		return uncancel();
	}
}
