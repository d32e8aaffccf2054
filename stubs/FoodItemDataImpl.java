// Stand-in for the game's food item, made from a builder's settings.
import dev.xdark.clientapi.item.FoodEatHandler;
import dev.xdark.clientapi.item.FoodHealHandler;
import dev.xdark.clientapi.item.FoodSaturationHandler;
import dev.xdark.clientapi.item.ItemFood;

public class FoodItemDataImpl extends NativeItem implements ItemFood {
	/** The item's nineteen handlers, in constructor order. */
	public final Object[] handlers;
	public final int maxStackSize, maxDamage;
	public final boolean hasSubtypes, full3D, wolfsFavoriteMeat, alwaysEdible;
	public final Object creativeTab;
	public final FoodHealHandler healHandler;
	public final FoodSaturationHandler saturationHandler;
	public final FoodEatHandler eatHandler;

	public FoodItemDataImpl(Object itemUse, Object blockUse, Object entityInteract, Object hitEntity, Object blockDestroyed,
			Object destroySpeed, Object canHarvest, Object update, Object crafted, Object useFinish, Object stoppedUsing,
			Object useDuration, Object useAction, Object displayName, Object tooltip, Object rarity, Object effect,
			Object enchantability, Object repair, int maxStackSize, int maxDamage, boolean hasSubtypes, boolean full3D,
			Object creativeTab, String translationKey, FoodHealHandler healHandler, FoodSaturationHandler saturationHandler,
			FoodEatHandler eatHandler, boolean wolfsFavoriteMeat, boolean alwaysEdible) {
		this.handlers = new Object[] {itemUse, blockUse, entityInteract, hitEntity, blockDestroyed, destroySpeed, canHarvest,
				update, crafted, useFinish, stoppedUsing, useDuration, useAction, displayName, tooltip, rarity, effect,
				enchantability, repair};
		this.maxStackSize = maxStackSize;
		this.maxDamage = maxDamage;
		this.hasSubtypes = hasSubtypes;
		this.full3D = full3D;
		this.creativeTab = creativeTab;
		this.translationKey = translationKey;
		this.healHandler = healHandler;
		this.saturationHandler = saturationHandler;
		this.eatHandler = eatHandler;
		this.wolfsFavoriteMeat = wolfsFavoriteMeat;
		this.alwaysEdible = alwaysEdible;
	}
}
