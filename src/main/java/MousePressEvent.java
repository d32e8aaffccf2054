/*
 * Immutable event carrying a mouse button index and a boolean state; as a CancellableEvent,
 * handlers may also cancel it.
 */
import dev.xdark.clientapi.event.input.MousePress;

public final class MousePressEvent extends CancellableEvent implements MousePress {

	private final int button;
	private final boolean state;

	@Override
	public int getButton() {
		return button;
	}

	@Override
	public boolean getState() {
		return state;
	}

	public MousePressEvent(int button, boolean state) {
		this.button = button;
		this.state = state;
	}
}
