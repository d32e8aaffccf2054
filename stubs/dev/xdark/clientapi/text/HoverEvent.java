// Stand-in for the mod API's HoverEvent interface.
package dev.xdark.clientapi.text;

public interface HoverEvent {
	enum Action {
		SHOW_TEXT
	}
}
