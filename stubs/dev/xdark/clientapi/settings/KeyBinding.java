// Stand-in for the mod API's KeyBinding interface.
package dev.xdark.clientapi.settings;

public interface KeyBinding {
	interface Builder {
	}
}
