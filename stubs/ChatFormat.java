// Stand-in for the game's chat colour codes: each prints as its section-sign code.
public enum ChatFormat {
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY,
	DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE, RESET;

	@Override
	public String toString() {
		return "\u00a7" + "0123456789abcdefr".charAt(ordinal());
	}
}
