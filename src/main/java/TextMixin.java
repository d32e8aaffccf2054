/*
 * Mixin interface onto TextComponent that implements the API Text type by declaring native-side
 * methods and adapting each Text call to them. Styles, texts and copies cross between API and
 * native types through ClassNameLookup.wrap, and setStyle and append return this for chaining.
 */
import dev.xdark.clientapi.text.Style;
import dev.xdark.clientapi.text.Text;

import java.util.List;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(TextComponent.class)
public interface TextMixin extends Text {

	TextComponent appendNative(TextComponent other);

	NativeStyle getNativeStyle();

	TextComponent setNativeStyle(NativeStyle style);

	String getPlainText();

	List<TextComponent> getSiblings();

	TextComponent copyNative();

	@Override
	@SuppressWarnings ("unchecked")
	default Text setStyle(Style style) {
		setNativeStyle(ClassNameLookup.wrap(style));
		return this;
	}

	@Override
	default Style getStyle() {
		return ClassNameLookup.wrap(getNativeStyle());
	}

	@Override
	@SuppressWarnings ("unchecked")
	default Text append(Text other) {
		appendNative(ClassNameLookup.wrap(other));
		return this;
	}

	@SuppressWarnings ("unchecked")
	default String getUnformattedPart() {
		return getPlainText();
	}

	/**
	 * The double cast hands back the sibling list itself typed as List<Text>, without copying it.
	 */
	@SuppressWarnings ("unchecked")
	default List<Text> getParts() {
		//noinspection unchecked
		return ((List<Text>) (List<?>) getSiblings());
	}

	@SuppressWarnings ("unchecked")
	default Text copy() {
		return ClassNameLookup.wrap(copyNative());
	}
}
