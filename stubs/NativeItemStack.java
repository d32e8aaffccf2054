// Stand-in for the game's item stack (an item and its NBT).
import dev.xdark.clientapi.inventory.ItemStack;

public class NativeItemStack implements ItemStack {
	public final NativeItem item;
	public NbtCompound nbt;

	public NativeItemStack(NativeItem item) {
		this.item = item;
	}

	public void setNbt(NbtCompound nbt) {
		this.nbt = nbt;
	}
}
