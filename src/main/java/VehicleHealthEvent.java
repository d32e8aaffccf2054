/*
 * Single shared cancellable event for vehicle health rendering; its self-returning setters change
 * the cancelled flag and return this instance for chaining.
 */
import dev.xdark.clientapi.event.render.VehicleHealthRender;

public final class VehicleHealthEvent extends CancellableEvent implements SelfCancellable, VehicleHealthRender {
	public static final VehicleHealthEvent INSTANCE = new VehicleHealthEvent();

	private VehicleHealthEvent() {
	}

	@Override
	public VehicleHealthEvent uncancelSelf() {
		this.setCancelled(false);
		return this;
	}

	@Override
	public VehicleHealthEvent setCancelledSelf(boolean cancelled) {
		this.setCancelled(cancelled);
		return this;
	}
}
