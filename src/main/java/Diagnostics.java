/**
 * Records the named phase in the log.
 */
public final class Diagnostics {

	public static void markPhase(String phase) {
		GameClient.LOGGER.info("Phase: {}", phase);
	}

	private Diagnostics() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
