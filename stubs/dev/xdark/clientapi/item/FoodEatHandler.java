// Stand-in for the mod API's FoodEatHandler interface.
package dev.xdark.clientapi.item;

public interface FoodEatHandler {
}
