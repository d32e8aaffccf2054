/*
 * Wraps an item registry, forwarding lookups and registrations to the delegate after ensureOpen,
 * and records every id and block it registers. clearRegistrations undoes those records by
 * unregistering the ids through NativeItem's unregistrar and removing the blocks from NativeItem's
 * block map. If anything was removed, it then reloads the renderers and resets the render state.
 */
import dev.xdark.clientapi.block.Block;
import dev.xdark.clientapi.game.Minecraft;
import dev.xdark.clientapi.item.Item;
import dev.xdark.clientapi.item.ItemRegistry;
import dev.xdark.clientapi.resource.ResourceLocation;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceMap;

import java.util.ArrayList;
import java.util.List;

final class CachingItemRegistry extends BlockRegistryBase implements ItemRegistry {

	private final Minecraft client;
	private final ItemRegistry delegate;
	private final List<Block> registeredBlocks = new ArrayList<>();
	/**
	 * Holds both item ids and block ids, because block registration records the block's id as well
	 * as the block itself.
	 */
	private final IntList registeredIds = new IntArrayList();

	CachingItemRegistry(Minecraft client, ItemRegistry delegate) {
		this.client = client;
		this.delegate = delegate;
	}

	@Override
	protected void clearRegistrations() {
		// Set only when either list is non-empty, so the renderer reload is skipped when there was
		// nothing to undo.
		boolean requiresRenderReset = false;
		int changeCounter;

		//Clear all cached ids
		{
			IntList list = this.registeredIds;
			changeCounter = list.size();

			if (changeCounter != 0) {
				requiresRenderReset = true;

				IdUnregistrar unregistrar = NativeItem.idUnregistrar;
				// Walks from the last index down, so registrations are undone in reverse order;
				// with three ids, indices 2, 1 and 0 are visited.
				while (changeCounter-- > 0) {
					unregistrar.unregister(list.getInt(changeCounter));
				}
			}

			list.clear();
		}

		//Clear all cached blocks
		{
			List<Block> list = this.registeredBlocks;
			changeCounter = list.size();

			if (changeCounter != 0) {
				requiresRenderReset = true;

				Reference2ReferenceMap registry = NativeItem.blockEntries;
				while (changeCounter-- > 0) {
					registry.remove(list.get(changeCounter));
				}
			}

			list.clear();
		}

		//Check if render reset is required
		if (requiresRenderReset) {
			((GameClient) this.client).reloadRenderers();
			RenderStateReset.reset();
		}
	}

	@Override
	public Item getItem(int id) {
		ensureOpen();
		return this.delegate.getItem(id);
	}

	@Override
	public Item getItem(String namespacedId) {
		ensureOpen();
		return this.delegate.getItem(namespacedId);
	}

	@Override
	public void register(int id, ResourceLocation name, Item item) {
		ensureOpen();
		Diagnostics.markPhase("item registration");
		this.delegate.register(id, name, item);
		// Recorded only after the delegate returns, so a registration that throws leaves nothing
		// to undo.
		this.registeredIds.add(id);
	}

	@Override
	public void register(Block block) {
		ensureOpen();
		Diagnostics.markPhase("block registration");
		this.delegate.register(block);
		this.registeredBlocks.add(block);
		this.registeredIds.add(block.getId());
	}
}
