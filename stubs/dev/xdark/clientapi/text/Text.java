// Stand-in for the mod API's Text interface.
package dev.xdark.clientapi.text;

public interface Text {
	Text setStyle(Style style);

	Style getStyle();

	Text append(Text other);
}
