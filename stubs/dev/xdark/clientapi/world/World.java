// Stand-in for the mod API's World interface.
package dev.xdark.clientapi.world;

public interface World {
}
