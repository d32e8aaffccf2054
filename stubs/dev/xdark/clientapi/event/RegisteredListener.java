// Stand-in for the mod API's RegisteredListener interface.
package dev.xdark.clientapi.event;

public interface RegisteredListener {
	void unregister();
}
