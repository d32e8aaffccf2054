/**
 * Logs what the player is doing.
 */
public final class StateReporter {
	private StateReporter() {
	}

	public static void updateState(String text) {
		GameClient.LOGGER.info("State: " + text);
	}
}
