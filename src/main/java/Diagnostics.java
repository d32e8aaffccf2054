/**
 * Records the named phase in the log.
 */
public final class Diagnostics {

	public static void begin(String phase) {
		GameClient.LOGGER.info("Phase: {}", phase);
	}

	public static void checkAccess(String phase) {
		begin(phase);
	}

	public static void markPhase(String phase) {
		begin(phase);
	}

	private Diagnostics() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
