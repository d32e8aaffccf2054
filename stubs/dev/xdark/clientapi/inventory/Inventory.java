// Stand-in for the mod API's Inventory interface.
package dev.xdark.clientapi.inventory;

public interface Inventory {
	ItemStack getStackInSlot(int slot);
}
