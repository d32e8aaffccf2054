/*
 * Holds one shared cancellable air bar render event; cancel and uncancel go through the fluent
 * setters, which write the inherited cancelled flag and return this same instance.
 */
import dev.xdark.clientapi.event.render.AirBarRender;

public final class AirBarRenderEvent extends CancellableEvent implements Cancellable, AirBarRender {
	/**
	 * Only instance, since the constructor is private, so the cancelled flag stays as last set
	 * until resetCancelled or uncancel clears it.
	 */
	public static final AirBarRenderEvent INSTANCE = new AirBarRenderEvent();

	public AirBarRenderEvent resetCancelled() {
		super.setCancelled(false);
		return this;
	}

	public AirBarRenderEvent withCancelled(boolean cancelled) {
		super.setCancelled(cancelled);
		return this;
	}

	@Override
	public Cancellable cancel(boolean cancelled) {
		return withCancelled(cancelled);
	}

	@Override
	public Cancellable uncancel() {
		return resetCancelled();
	}

	private AirBarRenderEvent() {
	}
}
