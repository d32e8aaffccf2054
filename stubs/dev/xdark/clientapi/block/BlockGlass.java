// Stand-in for the mod API's BlockGlass interface.
package dev.xdark.clientapi.block;

public interface BlockGlass extends Block {
}
