// Stand-in for the mod API bus's handle of one registration.
package dev.xdark.ssbus;

public interface RegisteredListener {
	void unregister();
}
