/**
 * Base of the per-mod wrappers. Once released, the guard throws and nothing more can be
 * registered through the wrapper.
 */
public abstract class BlockRegistryBase {
	private volatile boolean released;

	/**
	 * Undoes what was registered through this wrapper.
	 */
	protected void clearRegistrations() {
	}

	protected void rebuildStateIds() {
	}

	protected void onTick() {
	}

	protected void ensureOpen() {
		if (released) {
			throw new IllegalStateException("Registry is already released");
		}
	}

	/**
	 * Marks the wrapper released first, so the guard fails while the release hooks run.
	 */
	public void clearRegistry() {
		released = true;
		clearRegistrations();
		rebuildStateIds();
	}
}
