// Stand-in for the game's key binding text component (its text is the binding's key).
import dev.xdark.clientapi.text.TextKeybinding;

public class KeybindingImpl extends TextComponent implements TextKeybinding {
	private final String key;

	public KeybindingImpl(String key) {
		this.key = key;
	}

	public String getKeybind() {
		return key;
	}

	@Override
	public String getPlainText() {
		return key;
	}

	@Override
	public TextComponent copyNative() {
		return copyParts(new KeybindingImpl(key));
	}
}
