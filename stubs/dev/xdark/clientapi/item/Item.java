// Stand-in for the mod API's Item interface.
package dev.xdark.clientapi.item;

public interface Item {
}
