/*
 * Provides one shared cursor-render event whose cancelled flag is set through chaining methods.
 * cancel and uncancel delegate to those methods and return that same instance.
 */
import dev.xdark.clientapi.event.render.CursorRender;

public class CursorRenderEvent extends CancellableEvent implements Cancellable, CursorRender {
	public static final CursorRenderEvent INSTANCE = new CursorRenderEvent();

	/**
	 * Being private, this constructor leaves INSTANCE as the only object.
	 */
	private CursorRenderEvent() {
	}

	public CursorRenderEvent setCancelledChain(boolean cancelled) {
		super.setCancelled(cancelled);
		return this;
	}

	public CursorRenderEvent resetCancelledChain() {
		super.setCancelled(false);
		return this;
	}

	@Override
	public Cancellable cancel(boolean cancelled) {
		return setCancelledChain(cancelled);
	}

	@Override
	public Cancellable uncancel() {
		return resetCancelledChain();
	}

}
