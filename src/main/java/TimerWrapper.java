/*
 * Wraps a game Timer and passes every read straight to it. The only setter, setTickLength, runs
 * the inherited ensureOpen check before delegating. The inherited onTick hook is overridden to do
 * nothing.
 */
import dev.xdark.clientapi.game.Timer;

public final class TimerWrapper extends BlockRegistryBase implements Timer {

	private final Timer delegate;

	@Override
	protected void onTick() {
	}

	@Override
	public int getElapsedTicks() {
		return delegate.getElapsedTicks();
	}

	@Override
	public float getRenderPartialTicks() {
		return delegate.getRenderPartialTicks();
	}

	@Override
	public float getElapsedPartialTicks() {
		return delegate.getElapsedPartialTicks();
	}

	@Override
	public long lastSyncSysClock() {
		return delegate.lastSyncSysClock();
	}

	@Override
	public void setTickLength(float speed) {
		// This check runs before the delegate changes, so if it throws, the tick length is left as
		// it was.
		ensureOpen();
		delegate.setTickLength(speed);
	}

	@Override
	public float getTickLength() {
		return delegate.getTickLength();
	}

	public TimerWrapper(Timer delegate) {
		this.delegate = delegate;
	}
}
