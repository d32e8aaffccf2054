// Stand-in for the mod API's interface of the game object.
package dev.xdark.clientapi.game;

public interface Minecraft {
}
