// Stand-in for the game's text component. It implements TextMixin itself: the game's mixin environment would apply it.
import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements TextMixin {
	private final List<TextComponent> siblings = new ArrayList<>();
	private NativeStyle style = new NativeStyle();

	@Override
	public TextComponent appendNative(TextComponent other) {
		siblings.add(other);
		return this;
	}

	@Override
	public NativeStyle getNativeStyle() {
		return style;
	}

	@Override
	public TextComponent setNativeStyle(NativeStyle style) {
		this.style = style;
		return this;
	}

	@Override
	public List<TextComponent> getSiblings() {
		return siblings;
	}

	/** The copy keeps this component's style and siblings. */
	protected TextComponent copyParts(TextComponent copy) {
		copy.style = style;
		copy.siblings.addAll(siblings);
		return copy;
	}
}
