// Stand-in for the game's item stack (an item and its NBT).
import dev.xdark.clientapi.inventory.ItemStack;

public class ActivationAnimation implements ItemStack {
	public final FoodItemData item;
	public NbtCompound nbt;

	public ActivationAnimation(FoodItemData item) {
		this.item = item;
	}

	public void setNbt(NbtCompound nbt) {
		this.nbt = nbt;
	}
}
