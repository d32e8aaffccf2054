// Stand-in for the mod API's FoodSaturationHandler interface.
package dev.xdark.clientapi.item;

public interface FoodSaturationHandler {
}
