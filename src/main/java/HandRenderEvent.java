/*
 * Provides one shared, cancellable hand-render event. The cancel, uncancel, withCancelled and
 * clearCancel methods each set the flag through setCancelled and return the same instance, so
 * calls can be chained. Because that instance is reused, its flag should be reset between uses.
 */
import dev.xdark.clientapi.event.render.HandRender;

public final class HandRenderEvent extends CancellableEvent implements Cancellable, HandRender {

	public static final HandRenderEvent INSTANCE = new HandRenderEvent();

	public HandRenderEvent clearCancel() {
		setCancelled(false);
		return this;
	}

	public HandRenderEvent withCancelled(boolean cancel) {
		setCancelled(cancel);
		return this;
	}

	@Override
	public Cancellable cancel(boolean cancel) {
		return withCancelled(cancel);
	}

	/**
	 * Private so that INSTANCE stays the only instance.
	 */
	private HandRenderEvent() {
	}

	@Override
	public Cancellable uncancel() {
		return clearCancel();
	}
}
