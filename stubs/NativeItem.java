// Stand-in for the game's item class and its global item tables.
import dev.xdark.clientapi.block.Block;
import dev.xdark.clientapi.item.Item;
import dev.xdark.clientapi.resource.ResourceLocation;

import it.unimi.dsi.fastutil.objects.Reference2ReferenceMap;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceOpenHashMap;

import java.util.ArrayList;
import java.util.List;

public class NativeItem implements Item {
	/** The game's item table: id and name to item. */
	public static final IdUnregistrar<Item> idUnregistrar = new IdUnregistrar<>();
	/** The game's block-to-item table. */
	public static final Reference2ReferenceMap<Block, Item> blockEntries = new Reference2ReferenceOpenHashMap<>();

	static {
		// A few of the game's own items: id, name and translation key.
		for (String[] row : new String[][] {{"260", "apple", "apple"}, {"264", "diamond", "diamond"}, {"276", "diamond_sword", "swordDiamond"},
				{"280", "stick", "stick"}, {"297", "bread", "bread"}, {"322", "golden_apple", "appleGold"}, {"357", "cookie", "cookie"}}) {
			NativeItem item = new NativeItem();
			item.translationKey = "item." + row[2];
			register(Integer.parseInt(row[0]), new ResourcePath(row[1]), item);
		}
	}

	public int id;
	public ResourcePath key;
	public String translationKey;
	public final List<NbtCompound> tags = new ArrayList<>();

	public static NativeItem byId(int id) {
		return (NativeItem) idUnregistrar.get(id);
	}

	/** The game's item registration: the item is stored under its id and name and keeps both. */
	public static void register(int id, ResourceLocation name, Item item) {
		if (item instanceof NativeItem) {
			((NativeItem) item).id = id;
			((NativeItem) item).key = name instanceof ResourcePath ? (ResourcePath) name : new ResourcePath(String.valueOf(name));
		}
		idUnregistrar.register(id, String.valueOf(name), item);
	}

	/** The game's block item registration: a plain item under the block's id, and the block mapped to it. */
	public static void register(Block block) {
		NativeItem item = new NativeItem();
		item.id = block.getId();
		blockEntries.put(block, item);
		idUnregistrar.register(item.id, null, item);
	}

	public int getId() {
		return id;
	}

	public ResourcePath getKey() {
		return key;
	}

	public String getTranslationKey() {
		return translationKey;
	}

	public void addTag(NbtCompound tag) {
		tags.add(tag);
	}
}
