// Stand-in for the mod API's Listener interface.
package dev.xdark.clientapi.event;

public interface Listener {
}
