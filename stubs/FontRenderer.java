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

	public int getStringWidth(String text) {
		return text.length() * CHAR_WIDTH;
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
