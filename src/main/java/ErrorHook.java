import java.util.function.Consumer;

/**
 * When set, sees every throwable the API implementations rethrow.
 */
public final class ErrorHook {
	public static Consumer<Throwable> handler;

	private ErrorHook() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
