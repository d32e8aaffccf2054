/*
 * Collects food-specific handlers and flags on top of the common item settings inherited from
 * AbstractItemBuilder, then builds a FoodItemDataImpl from all of them. Each setter stores its
 * argument and returns the same builder so calls can be chained. Unset handlers stay null and
 * unset flags stay false. build tags the native item with the inherited keys and lore, then hands
 * it to ClassNameLookup.wrap and casts the result to ItemFood.
 */
import dev.xdark.clientapi.item.FoodEatHandler;
import dev.xdark.clientapi.item.FoodHealHandler;
import dev.xdark.clientapi.item.FoodSaturationHandler;
import dev.xdark.clientapi.item.ItemFood;

public final class FoodItemBuilder extends AbstractItemBuilder implements ItemFood.Builder {
   private FoodHealHandler healHandler;
   private FoodSaturationHandler saturationHandler;
   private FoodEatHandler eatHandler;
   private boolean wolfsFavoriteMeat;
   private boolean alwaysEdible;

   @Override
   public ItemFood.Builder foodHealHandler(FoodHealHandler healHandler) {
      this.healHandler = healHandler;
      return this;
   }

   @Override
   public ItemFood.Builder foodSaturationHandler(FoodSaturationHandler saturationHandler) {
      this.saturationHandler = saturationHandler;
      return this;
   }

   @Override
   public ItemFood.Builder foodEatHandler(FoodEatHandler eatHandler) {
      this.eatHandler = eatHandler;
      return this;
   }

   @Override
   public ItemFood.Builder wolfsFavoriteMeat(boolean wolfsFavoriteMeat) {
      this.wolfsFavoriteMeat = wolfsFavoriteMeat;
      return this;
   }

   @Override
   public ItemFood.Builder alwaysEdible(boolean alwaysEdible) {
      this.alwaysEdible = alwaysEdible;
      return this;
   }

   @Override
   public ItemFood build() {
      // Arguments are positional: nineteen inherited handlers, then six inherited item properties,
      // then the five food fields, thirty in all, so reordering either side silently shifts values
      // into the wrong slots.
      NativeItem item = new FoodItemDataImpl(this.itemUseHandler, this.blockUseHandler, this.entityInteractHandler,
            this.hitEntityHandler, this.blockDestroyedHandler, this.destroySpeedHandler, this.canHarvestHandler,
            this.updateHandler, this.craftedHandler, this.useFinishHandler, this.stoppedUsingHandler,
            this.useDurationHandler, this.useActionHandler, this.displayNameHandler, this.tooltipHandler,
            this.rarityHandler, this.effectHandler, this.enchantabilityHandler, this.repairHandler,
            this.maxStackSize, this.maxDamage, this.hasSubtypes, this.full3D, this.creativeTab, this.translationKey,
            this.healHandler, this.saturationHandler, this.eatHandler, this.wolfsFavoriteMeat, this.alwaysEdible);
      // Tags are read from the builder at build time, so keys or lore added later affect only
      // later builds.
      item.addTag(this.keys);
      item.addTag(this.lore);
      // The cast throws ClassCastException if wrap returns an object that does not implement
      // ItemFood.
      return (ItemFood)ClassNameLookup.wrap(item);
   }
}
