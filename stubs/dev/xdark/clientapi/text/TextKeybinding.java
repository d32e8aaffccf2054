// Stand-in for the mod API's TextKeybinding interface.
package dev.xdark.clientapi.text;

public interface TextKeybinding extends Text {
}
