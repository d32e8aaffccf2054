// Stand-in for the mod API's Event interface.
package dev.xdark.clientapi.event;

public interface Event {
}
