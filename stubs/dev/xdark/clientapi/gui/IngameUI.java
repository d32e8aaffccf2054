// Stand-in for the mod API's IngameUI interface.
package dev.xdark.clientapi.gui;

public interface IngameUI {
}
