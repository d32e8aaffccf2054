// Stand-in for the mod API's TileEntity interface.
package dev.xdark.clientapi.tile;

public interface TileEntity {
}
