/**
 * The one group of every client thread.
 */
public final class ThreadGroups {
	public static final ThreadGroup threadGroup = new ThreadGroup("Client");

	private ThreadGroups() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
