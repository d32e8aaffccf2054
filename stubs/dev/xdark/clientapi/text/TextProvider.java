// Stand-in for the mod API's TextProvider interface.
package dev.xdark.clientapi.text;

public interface TextProvider {
	Style newStyle();

	TextLiteral of(String text);

	TextKeybinding keybinding(String key);

	Text parse(String json);

	String toJson(Text text);

	ClickEvent clickEvent(ClickEvent.Action action, String value);

	HoverEvent hoverEvent(HoverEvent.Action action, Text value);
}
