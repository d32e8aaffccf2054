// Stand-in for the mod API's ItemFood interface.
package dev.xdark.clientapi.item;

public interface ItemFood extends Item {
	interface Builder {
		Builder foodHealHandler(FoodHealHandler handler);

		Builder foodSaturationHandler(FoodSaturationHandler handler);

		Builder foodEatHandler(FoodEatHandler handler);

		Builder wolfsFavoriteMeat(boolean wolfsFavoriteMeat);

		Builder alwaysEdible(boolean alwaysEdible);

		ItemFood build();
	}
}
