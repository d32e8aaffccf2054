// Stand-in for the mod API's Block interface.
package dev.xdark.clientapi.block;

import dev.xdark.clientapi.block.state.BlockState;

public interface Block {
	int getId();

	BlockState getDefaultState();

	BlockState getBlockState();
}
