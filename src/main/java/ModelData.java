import lombok.Getter;

/**
 * A model listed by a resource pack: its texture, the pack, the NBT tags and parts, and the item
 * ids it applies to.
 */
@Getter
class ModelData {
	String model;
	String pack;
	NbtTag[] nbt;
	NbtTag[] parts;
	int[] items;
}
