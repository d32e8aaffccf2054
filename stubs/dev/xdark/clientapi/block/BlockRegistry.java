// Stand-in for the mod API's BlockRegistry interface.
package dev.xdark.clientapi.block;

import dev.xdark.clientapi.block.state.BlockState;
import dev.xdark.clientapi.resource.ResourceLocation;

public interface BlockRegistry {
	Block getBlock(int id);

	BlockState getState(int fullId);

	Block getBlock(String name);

	void register(int id, ResourceLocation name, Block block);
}
