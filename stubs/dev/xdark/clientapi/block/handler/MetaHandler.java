// Stand-in for the mod API's MetaHandler interface.
package dev.xdark.clientapi.block.handler;

import dev.xdark.clientapi.block.Block;
import dev.xdark.clientapi.block.state.BlockState;

public interface MetaHandler {
	BlockState getStateFromMeta(Block block, int data);

	int getMetaFromState(BlockState state);
}
