// Stand-in for the mod API's FoodHealHandler interface.
package dev.xdark.clientapi.item;

public interface FoodHealHandler {
}
