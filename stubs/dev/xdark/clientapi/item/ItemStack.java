// Stand-in for the mod API's ItemStack under its item package name (base of inventory.ItemStack).
package dev.xdark.clientapi.item;

public interface ItemStack {
}
