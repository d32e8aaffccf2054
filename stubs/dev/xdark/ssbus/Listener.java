// Stand-in for the mod API bus's Listener marker.
package dev.xdark.ssbus;

public interface Listener {
}
