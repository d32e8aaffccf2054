// Stand-in for the game's literal text component.
import dev.xdark.clientapi.text.TextLiteral;

public class LiteralImpl extends TextComponent implements TextLiteral {
	private final String text;

	public LiteralImpl(String text) {
		this.text = text;
	}

	@Override
	public String getPlainText() {
		return text;
	}

	@Override
	public TextComponent copyNative() {
		// The copy shares the style and sibling objects, unlike the game's copy, which duplicates
		// them.
		return copyParts(new LiteralImpl(text));
	}
}
