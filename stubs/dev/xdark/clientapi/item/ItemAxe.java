// Stand-in for the mod API's ItemAxe interface.
package dev.xdark.clientapi.item;

public interface ItemAxe extends Item {
}
