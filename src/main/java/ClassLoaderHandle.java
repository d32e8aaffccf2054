/**
 * A mod's name and whether its class loader is still open.
 */
public final class ClassLoaderHandle {
	private final String name;
	private volatile boolean open = true;

	public ClassLoaderHandle(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isOpen() {
		return open;
	}

	public void close() {
		open = false;
	}
}
