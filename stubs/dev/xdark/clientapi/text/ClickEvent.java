// Stand-in for the mod API's ClickEvent interface.
package dev.xdark.clientapi.text;

public interface ClickEvent {
	enum Action {
		OPEN_URL
	}
}
