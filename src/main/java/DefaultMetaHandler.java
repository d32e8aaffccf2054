/*
 * Metadata handler that discards metadata: every meta value maps to the block's default state, and
 * every state maps to 0.
 */
import dev.xdark.clientapi.block.Block;
import dev.xdark.clientapi.block.handler.MetaHandler;
import dev.xdark.clientapi.block.state.BlockState;

final class DefaultMetaHandler implements MetaHandler {
	@Override
	public BlockState getStateFromMeta(Block block, int data) {
		return block.getDefaultState();
	}

	@Override
	public int getMetaFromState(BlockState state) {
		return 0;
	}
}
