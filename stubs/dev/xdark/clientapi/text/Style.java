// Stand-in for the mod API's Style interface.
package dev.xdark.clientapi.text;

public interface Style {
}
