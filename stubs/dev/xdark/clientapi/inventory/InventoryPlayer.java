// Stand-in for the mod API's InventoryPlayer interface.
package dev.xdark.clientapi.inventory;

public interface InventoryPlayer extends Inventory {
	ItemStack getCurrentItem();

	ItemStack getItemStack();

	ItemStack armorItemInSlot(int slot);
}
