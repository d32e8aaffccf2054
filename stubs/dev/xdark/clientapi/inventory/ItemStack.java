// Stand-in for the mod API's ItemStack interface (the one type; item.ItemStack is its base).
package dev.xdark.clientapi.inventory;

public interface ItemStack extends dev.xdark.clientapi.item.ItemStack {
}
