// Stand-in for the game's GUI button.
public class Button {
	public int id, x, y, width, height;
	public String displayString;
	public TextureLocation texture;
	public boolean visible = true, enabled = true;

	public Button(int id, int x, int y, int width, int height, String displayString) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.displayString = displayString;
	}

	/** A textured button without a label. */
	public Button(GameClient game, TextureLocation texture, int width, int height) {
		this(0, 0, 0, width, height, null);
		this.texture = texture;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	boolean isUnder(int mouseX, int mouseY) {
		return visible && enabled && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	void draw(FontRenderer font) {
		// Only the label is drawn, at the corner and uncentred, unlike the game's button, which
		// draws its background and centres the text.
		if (visible && displayString != null) font.drawString(displayString, x, y, enabled ? -1 : 0xFFA0A0A0);
	}
}
