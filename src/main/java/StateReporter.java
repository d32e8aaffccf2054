/**
 * Keeps and logs what the player is doing.
 */
public final class StateReporter {
	public static volatile String state;

	private StateReporter() {
	}

	public static void updateState(String text) {
		state = text;
		GameClient.LOGGER.info("State: " + text);
	}
}
