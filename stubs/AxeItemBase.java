// Stand-in for the game's axe item. It implements AxeItemMixin itself: the game's mixin environment would apply it.
public class AxeItemBase extends NativeItem implements AxeItemMixin {
}
