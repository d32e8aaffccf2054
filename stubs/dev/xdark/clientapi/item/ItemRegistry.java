// Stand-in for the mod API's ItemRegistry interface.
package dev.xdark.clientapi.item;

import dev.xdark.clientapi.block.Block;
import dev.xdark.clientapi.resource.ResourceLocation;

public interface ItemRegistry {
	Item getItem(int id);

	Item getItem(String namespacedId);

	void register(int id, ResourceLocation name, Item item);

	void register(Block block);
}
