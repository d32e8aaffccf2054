import dev.xdark.clientapi.inventory.Inventory;
import dev.xdark.clientapi.inventory.InventoryPlayer;
import dev.xdark.clientapi.inventory.ItemStack;

/**
 * Static targets of the inventory remaps; the former receiver comes first. The native inventory
 * implements the API, so each call goes to it and the stack is handed back as the API type.
 */
public final class InventoryHelper {

	public static ItemStack getStackInSlot(Inventory inventory, int slot) {
		return ClassNameLookup.wrap(inventory.getStackInSlot(slot));
	}

	public static ItemStack getCurrentItem(InventoryPlayer inventory) {
		return ClassNameLookup.wrap(inventory.getCurrentItem());
	}

	public static ItemStack getItemStack(InventoryPlayer inventory) {
		return ClassNameLookup.wrap(inventory.getItemStack());
	}

	public static ItemStack armorItemInSlot(InventoryPlayer inventory, int slot) {
		return ClassNameLookup.wrap(inventory.armorItemInSlot(slot));
	}

	private InventoryHelper() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
