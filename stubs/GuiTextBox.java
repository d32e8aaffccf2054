// Stand-in for the game's one-line text field.
import org.lwjgl.input.Keyboard;

public class GuiTextBox {
	public final int id, x, y, width, height;
	private final FontRenderer font;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;

	public GuiTextBox(GameClient game, int id, FontRenderer font, int x, int y, int width, int height) {
		this.id = id;
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public void setFocused(boolean focused) {
		this.focused = focused;
	}

	public String getText() {
		return text;
	}

	/** Backspace deletes the last character, a printable one is appended up to the max length; answers whether the key was used. */
	public boolean textboxKeyTyped(char c, int keyCode) {
		if (!focused) return false;
		if (keyCode == Keyboard.KEY_BACK) {
			if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
			return true;
		}
		if (c < ' ' || c == 127 || c == '\u00a7') return false;
		if (text.length() < maxLength) text += c;
		return true;
	}

	/** A click focuses the box when it is inside it and unfocuses it otherwise. */
	public void mouseClicked(int mouseX, int mouseY, int button) {
		focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}

	public void drawTextBox() {
		font.drawString(text, x + 4, y + (height - 8) / 2, 0xFFE0E0E0);
	}
}
