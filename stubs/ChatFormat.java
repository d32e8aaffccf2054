// Stand-in for the game's chat colour codes: each prints as its section-sign code.
public enum ChatFormat {
	RED('c'), YELLOW('e');

	private final char code;

	ChatFormat(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
