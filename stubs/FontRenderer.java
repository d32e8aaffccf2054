// Stand-in for the game's font renderer: fixed-width glyphs; every drawn string goes to the game's frame log.
public class FontRenderer {
	public static final int CHAR_WIDTH = 6;
	public final int fontHeight = 9;
	private final GameClient game;

	public FontRenderer(GameClient game) {
		this.game = game;
	}

	public int getCharWidth(char c) {
		return CHAR_WIDTH;
	}

	/** A colour code (a section sign and the character after it) has no width. */
	public int getStringWidth(String text) {
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == '\u00a7') i++;
			else width += CHAR_WIDTH;
		}
		return width;
	}

	public void drawString(String text, float x, float y, int color, boolean shadow) {
		game.frameLog.add("text \"" + text + "\" " + (int) x + " " + (int) y);
	}

	public void drawString(String text, float x, float y, int color) {
		drawString(text, x, y, color, false);
	}

	public void drawStringWithShadow(String text, float x, float y, int color) {
		drawString(text, x, y, color, true);
	}
}
