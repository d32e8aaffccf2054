/*
 * Implements TextProvider by building native text objects, namely styles, literals, keybinding
 * text, click events and hover events, and passing each through ClassNameLookup.wrap before
 * returning it. API-typed arguments, such as actions and hover values, are also wrapped before
 * they reach the implementation constructors. JSON parsing and serialization go through
 * JsonTextUtil, with the parsed result or the input text wrapped the same way.
 */
import dev.xdark.clientapi.text.ClickEvent;
import dev.xdark.clientapi.text.HoverEvent;
import dev.xdark.clientapi.text.Style;
import dev.xdark.clientapi.text.Text;
import dev.xdark.clientapi.text.TextKeybinding;
import dev.xdark.clientapi.text.TextLiteral;
import dev.xdark.clientapi.text.TextProvider;

public final class TextFactory implements TextProvider {
    @Override
    public Style newStyle() {
        return ClassNameLookup.wrap(new NativeStyle());
    }

    @Override
    public TextLiteral of(String text) {
        return ClassNameLookup.wrap(new LiteralImpl(text));
    }

    @Override
    public TextKeybinding keybinding(String key) {
        return ClassNameLookup.wrap(new KeybindingImpl(key));
    }

    @Override
    public Text parse(String json) {
        return ClassNameLookup.wrap(JsonTextUtil.parse(json));
    }

    @Override
    public String toJson(Text text) {
        // The incoming text is wrapped first, so JsonTextUtil receives the wrapped form rather
        // than the API object.
        return JsonTextUtil.toJson(ClassNameLookup.wrap(text));
    }

    @Override
    public ClickEvent clickEvent(ClickEvent.Action action, String value) {
        return ClassNameLookup.wrap(new ClickEventImpl(ClassNameLookup.wrap(action), value));
    }

    @Override
    public HoverEvent hoverEvent(HoverEvent.Action action, Text value) {
        return ClassNameLookup.wrap(new HoverEventImpl(ClassNameLookup.wrap(action), ClassNameLookup.wrap(value)));
    }
}
